/*
 * Hosts CashWithdrawFragment. lunch starts this screen with a UserInfoBean extra, initParams reads
 * that extra back, and onCreate hands it to the fragment. The screen disables the immersion bar
 * and the primary header colour, and takes its title from a string resource.
 */
package com.uy0.wuyoulin.ui.cashwithdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.uy0.quickui.QuickBaseActivity;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.UserInfoBean;

public class CashWithdrawActivity extends QuickBaseActivity {

    private UserInfoBean mUserInfo;

    public static final String USER_INFO = "user_info";

    @Override
    public void initParams() {
        mUserInfo = getIntent().getParcelableExtra(USER_INFO);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {
        setTitle(R.string.zfb_withdraw);
    }

    @Override
    public int contentLayout() {
        return R.layout.cash_withdraw_activity;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected boolean isHeaderPrimaryColor() {
        return false;
    }

    /**
     * Puts the user under USER_INFO, the same key initParams reads.
     */
    public static void lunch(Context ctx, UserInfoBean userInfoBean) {
        Intent intent = new Intent(ctx, CashWithdrawActivity.class);
        intent.putExtra(USER_INFO, userInfoBean);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the existing fragment, so replacing it again would discard that instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, CashWithdrawFragment.newInstance(mUserInfo))
                    .commitAllowingStateLoss();
        }
    }

}
