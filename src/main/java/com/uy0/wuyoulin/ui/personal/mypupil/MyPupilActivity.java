/*
 * Hosts the pupil screen: the static lunch starter opens this activity, and the base class
 * inflates the layout from contentLayout. onCreate places a MyPupilFragment into that layout's
 * container, and doBusiness sets the title and hides adv.
 */
package com.uy0.wuyoulin.ui.personal.mypupil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.uy0.quickui.QuickBaseActivity;
import com.uy0.wuyoulin.R;

public class MyPupilActivity extends QuickBaseActivity {
    @Override
    protected boolean isShowHeaderLine() {
        return false;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTitle(R.string.my_puiple);

        adv.setVisibility(View.GONE);
    }

    public static void lunch(Context context) {
        context.startActivity(new Intent(context, MyPupilActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on first creation, because after a restore the fragment manager brings
        // the fragment back itself and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, MyPupilFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    public int contentLayout() {
        return R.layout.my_pupil_activity;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initParams() {

    }

}
