/*
 * Hosts the income detail screen: lunch starts it, onCreate places a ProfitDetailFragment in
 * R.id.container, and doBusiness sets the title.
 */
package com.uy0.wuyoulin.ui.profitdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.uy0.quickui.QuickBaseActivity;
import com.uy0.wuyoulin.R;

public class ProfitDetailActivity extends QuickBaseActivity {

    public static void lunch(Context context) {
        context.startActivity(new Intent(context, ProfitDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a duplicate. commitNow attaches the fragment before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, ProfitDetailFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    public void doBusiness(final Context mContext) {
        setTitle(R.string.income_detail);
    }

    @Override
    public int contentLayout() {
        return R.layout.profit_detail_activity;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView(View rootView) {

    }


}
