/*
 * Builds a tabbed screen: it inflates a layout with a TabLayout and a ViewPager2, takes the
 * pager's adapter and each tab's icon and label from subclass hooks, and links tabs to pages with
 * TabLayoutMediator. A page-change callback is registered when the view is created and removed in
 * onDestroy; it only logs the selected position. An image view in the layout is hidden on every
 * view creation.
 */
package com.uy0.wuyoulin.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.uy0.wuyoulin.R;

public abstract class BaseTabFragment extends BaseFragment {

    protected TabLayout mTabLayout;
    protected ViewPager2 mViewPager;
    protected ImageView adv;

    public BaseTabFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        getActivity().setTheme(R.style.Theme_MaterialComponents);
        View view = inflater.inflate(R.layout.fragment_tab_base, container, /* attachToRoot= */ false);

        // set up the tab layout here
        mTabLayout = view.findViewById(R.id.tabs);

        mViewPager = view.findViewById(R.id.viewpager2);
        // The adapter must be set before the mediator's attach() below, which needs it to build
        // the tabs; getAdapter is called again on every view creation.
        mViewPager.setAdapter(getAdapter());

        new TabLayoutMediator(mTabLayout, mViewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        int icon = getTabIcon(position);
                        // Resource ids are positive, so a return of 0 from either hook leaves that
                        // tab without an icon or text.
                        if (icon > 0) {
                            tab.setIcon(icon);
                        }
                        int text = getTabText(position);
                        if (text > 0) {
                            tab.setText(text);
                        }
                    }
                }).attach();

        mViewPager.registerOnPageChangeCallback(callback);

        adv = view.findViewById(R.id.adv);
        adv.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same callback instance registered in onCreateView is removed here, so the pager
        // stops reporting page changes to this fragment.
        mViewPager.unregisterOnPageChangeCallback(callback);
    }

    private ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            LogUtils.e("onPageSelected position :" + position + ",this:" + this);

        }
    };

    protected abstract FragmentStateAdapter getAdapter();

    protected abstract int getTabIcon(int position);

    protected abstract int getTabText(int position);
}
