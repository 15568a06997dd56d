/*
 * Hosts WithdrawDetailFragment inside the container of its content layout and sets the screen
 * title; the static lunch method starts it from any Context.
 */
package com.uy0.wuyoulin.ui.cashwithdraw.whitdrawdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.uy0.quickui.QuickBaseActivity;
import com.uy0.wuyoulin.R;

public class WithdrawDetailActivity extends QuickBaseActivity {

    public static void lunch(Context activity) {
        activity.startActivity(new Intent(activity, WithdrawDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, so adding it again would stack a second copy. commitNow attaches the fragment
        // before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, WithdrawDetailFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        setTitle(R.string.withdraw_detail);
    }

    @Override
    public int contentLayout() {
        return R.layout.profit_check_activity;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView(final View view) {

    }
}
