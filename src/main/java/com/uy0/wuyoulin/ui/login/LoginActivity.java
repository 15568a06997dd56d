package com.uy0.wuyoulin.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.uy0.wuyoulin.R;

/**
 * The login screen. Its layout, activity_login, hosts the login fragment (loginFragment2), so this
 * class names no screen itself.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Opens login; from a context that is no activity (the application, on HTTP 401) in a new task.
     */
    public static void lunch(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_login);
    }
}
