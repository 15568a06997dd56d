/*
 * Hosts IdentifyFragment in R.id.container of the identify_activity layout and sets the title in
 * doBusiness. lunch starts it with no extras. The other overrides are QuickBaseActivity hooks: two
 * return false and two are empty.
 */
package com.uy0.wuyoulin.ui.personal.identify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.uy0.quickui.QuickBaseActivity;
import com.uy0.wuyoulin.R;

public class IdentifyActivity extends QuickBaseActivity {

    public static void lunch(Context context) {
        Intent intent = new Intent(context, IdentifyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate. commitNow makes the fragment
        // present before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, IdentifyFragment.newInstance())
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
        setTitle(R.string.identify_apply);
    }

    @Override
    public int contentLayout() {
        // This layout must contain R.id.container for the transaction above.
        return R.layout.identify_activity;
    }
}
