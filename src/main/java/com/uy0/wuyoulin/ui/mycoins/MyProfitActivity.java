/*
 * Hosts the pocket-money screen. It receives the user's info as a Parcelable extra and places a
 * MyProfitFragment built from that info into the container view, leaving the wallet display and
 * its actions to that fragment.
 */
package com.uy0.wuyoulin.ui.mycoins;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.uy0.quickui.QuickBaseActivity;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.UserInfoBean;

public class MyProfitActivity extends QuickBaseActivity {
    private UserInfoBean userInfo;

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected boolean isHeaderPrimaryColor() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on a fresh start; after recreation the fragment manager brings back the
        // existing fragment, and replacing it here would build a second one. commitNow applies the
        // transaction before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, MyProfitFragment.newInstance(userInfo))
                    .commitNow();
        }
    }

    public static void lunch(Context context, UserInfoBean infoBean) {
        Intent intent = new Intent(context, MyProfitActivity.class);
        intent.putExtra("user_info", infoBean);
        context.startActivity(intent);
    }

    @Override
    public void initParams() {
        // This is null when the caller supplied no user_info extra.
        userInfo = getIntent().getParcelableExtra("user_info");
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {
        setTitle(R.string.my_pocket_money);
        headerView.setVisibleLine(false);
    }

    @Override
    public int contentLayout() {
        return R.layout.profit_detail_activity;
    }

}
