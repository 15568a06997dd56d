/*
 * Hosts the WeChat binding fragment in identify_activity's container and gives the screen the
 * title "绑定微信", with the base activity's immersion bar and primary-colour header turned off.
 */
package com.uy0.wuyoulin.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.uy0.quickui.QuickBaseActivity;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.ui.personal.bindwx.BindWxFragment;

/**
 * Binds WeChat through the official account: hosts BindWxFragment.
 */
public class BindWxActivity extends QuickBaseActivity {

    public static void lunch(Context context) {
        context.startActivity(new Intent(context, BindWxActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            // commitNow attaches the fragment at once, before onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, BindWxFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected boolean isHeaderPrimaryColor() {
        return false;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness(Context context) {
        setTitle("绑定微信");
    }

    @Override
    public int contentLayout() {
        // This layout holds the R.id.container view that the fragment is placed into.
        return R.layout.identify_activity;
    }
}
