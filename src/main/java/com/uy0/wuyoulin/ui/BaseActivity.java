/*
 * An AppCompatActivity subclass whose onCreate only forwards to the superclass, adding no
 * behaviour of its own.
 */
package com.uy0.wuyoulin.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
