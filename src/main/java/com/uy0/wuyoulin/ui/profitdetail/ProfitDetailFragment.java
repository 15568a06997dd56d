/*
 * Tabbed container for the two income lists, built on BaseTabFragment. getAdapter supplies the
 * pages through ProfitDetailAdapter, and getTabText labels positions 0 and 1. onActivityCreated
 * restyles the inherited tab layout and hides the inherited adv view.
 */
package com.uy0.wuyoulin.ui.profitdetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.adapters.ProfitDetailAdapter;
import com.uy0.wuyoulin.ui.BaseTabFragment;

public class ProfitDetailFragment extends BaseTabFragment {

    private ProfitDetailViewModel mViewModel;
    private QMUITipDialog tipDialog;

    public static ProfitDetailFragment newInstance() {
        return new ProfitDetailFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so it is a separate instance from the ones the list fragments
        // obtain for themselves.
        mViewModel = ViewModelProviders.of(this).get(ProfitDetailViewModel.class);
        mTabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
        // The first colour is for unselected tab text and the second for the selected tab, which
        // matches the indicator colour below.
        mTabLayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.color_999999)
                , ContextCompat.getColor(getContext(), R.color.color_FFB33A));
        mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.color_FFB33A));
        adv.setVisibility(View.GONE);
    }

    @Override
    protected FragmentStateAdapter getAdapter() {
        return new ProfitDetailAdapter(this);
    }


    @Override
    public void initImmersionBar() {

    }

    @Override
    protected int getTabIcon(int position) {
        return 0;
    }

    @Override
    protected int getTabText(int position) {
        // Positions other than 0 and 1 fall through and return 0 as their text resource.
        int tabText = 0;
        switch (position) {
            case 0:
                tabText = R.string.cash_income;
                break;
            case 1:
                tabText = R.string.integral_income;
                break;
        }
        return tabText;
    }

}
