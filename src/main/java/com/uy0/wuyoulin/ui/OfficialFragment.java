/*
 * A tabbed screen built on BaseTabFragment: OfficialAdapter supplies the pages, tabs carry text
 * only, and the view model is fetched once the activity is created. initImmersionBar is overridden
 * empty, so the status-bar setup from BaseFragment is skipped here.
 */
package com.uy0.wuyoulin.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.adapters.OfficialAdapter;
import com.uy0.wuyoulin.databinding.OfficalFragmentBinding;
import com.uy0.wuyoulin.viewmodels.OfficalViewModel;

public class OfficialFragment extends BaseTabFragment {

    private OfficalFragmentBinding mBinding;
    private OfficalViewModel mViewModel;

    public static OfficialFragment newInstance() {
        return new OfficialFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(OfficalViewModel.class);
    }


    @Override
    protected FragmentStateAdapter getAdapter() {
        return new OfficialAdapter(this);
    }

    @Override
    protected int getTabIcon(int position) {
        // Returning 0 makes BaseTabFragment leave every tab without an icon.
        return 0;
    }

    @Override
    protected int getTabText(int position) {
        // Positions 0 and 1 map to their labels; any other position falls through to 0, which
        // BaseTabFragment treats as no text.
        switch (position) {
            case 0:
                return R.string.offical_tab_label;
            case 1:
                return R.string.offical_tab_active;
            default:
                break;
        }
        return 0;
    }

    @Override
    public void initImmersionBar() {

    }
}
