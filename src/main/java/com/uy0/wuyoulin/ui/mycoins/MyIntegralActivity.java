/*
 * Shows the user's points and remaining cash, which the caller passes in, loads an ad into the ad
 * container and opens the points mall in an H5 dialog. lunch packs both values as intent extras,
 * initParams reads them back with zero as the default, and doBusiness writes them into the views.
 * onDestroy releases the ad state through AdvData.
 */
package com.uy0.wuyoulin.ui.mycoins;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uy0.quickui.QuickBaseActivity;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.adv.AdvData;
import com.uy0.wuyoulin.ui.dialog.H5DialogFragment;
import com.uy0.wuyoulin.utilities.CashFormat;

public class MyIntegralActivity extends QuickBaseActivity {
    private double mCash;
    private int mGold;

    public static void lunch(Context context, double cash, int gold) {
        Intent intent = new Intent(context, MyIntegralActivity.class);
        intent.putExtra("cash", cash);
        intent.putExtra("gold", gold);
        context.startActivity(intent);
    }

    @Override
    public void initParams() {
        // A missing extra yields 0 for both values, so the screen then shows 0 points and a
        // formatted zero cash amount.
        mCash = getIntent().getDoubleExtra("cash", 0D);
        mGold = getIntent().getIntExtra("gold", 0);
    }

    @Override
    public void initView(View view) {
        initAd();
    }

    private void initAd() {
        ViewGroup frameLayout = findViewById(R.id.ad_container);
        AdvData.loadOriginalAd(this, frameLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdvData.onDestroy();
    }

    @Override
    public void doBusiness(Context mContext) {
        setTitle(R.string.my_integral_title);
        headerView.setVisibleLine(false);

        TextView integralNum = findViewById(R.id.integral_num);
        // Concatenating with an empty string turns the int into text; passing the int straight to
        // setText would make it be read as a string resource id.
        integralNum.setText(mGold + "");

        TextView cashAmount = findViewById(R.id.cash_mount);
        // The amount is formatted by CashFormat.formatRmb and then inserted into the placeholder
        // of the my_rest_cash string resource.
        cashAmount.setText(getResources().getString(R.string.my_rest_cash, CashFormat.formatRmb(mCash)));

        findViewById(R.id.integral_mall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                H5DialogFragment.newInstance("https://shop.example/mall", H5DialogFragment.TYPE_URL).show(getSupportFragmentManager());

            }
        });
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_my_integral;
    }
}
