/*
 * Builds a tabbed screen from an inflated layout that holds a TabLayout and a ViewPager2.
 * Subclasses supply the page adapter and, for each position, a tab icon and a text resource.
 * onCreateView sets the adapter and then attaches a TabLayoutMediator, which asks getTabIcon and
 * getTabText for each position. It also registers a page callback that logs each selected page,
 * and onDestroy unregisters it. mTabLayout and mViewPager are set during onCreateView, so
 * subclasses can style them from onViewCreated onward.
 */
package com.uy0.wuyoulin.ui.tasks.hometask;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.uy0.wuyoulin.databinding.FragmentTabBase2Binding;

public abstract class BaseTabFragment2 extends Fragment {
    protected TabLayout mTabLayout;
    protected ViewPager2 mViewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentTabBase2Binding binding = FragmentTabBase2Binding.inflate(inflater, container, false);
        TabLayout tabLayout = binding.tabs;
        mTabLayout = tabLayout;
        ViewPager2 viewPager = binding.viewpager2;
        mViewPager = viewPager;
        // getAdapter is called here once for each view creation, so a subclass must be able to
        // build its adapter from its arguments at this point.
        viewPager.setAdapter(getAdapter());

        /*TabLayoutMediator可以使TabLayout和ViewPager2进行关联，但是TabLayout本身是没有标题的，我们需要在绑定数据的时候
        传入一个TabLayoutMediator.TabConfigurationStrategy的参数，这个接口中的onConfigureTab回调方法就是为每个位置的Tab
        设置标题的。
        */
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                int icon = getTabIcon(position);
                // A value of 0 or less means no icon, so the tab keeps none; the same rule holds
                // for the text below.
                if (icon > 0) {
                    tab.setIcon(icon);
                }
                int text = getTabText(position);
                if (text > 0) {
                    tab.setText(text);
                }
            }
        });
        // attach builds the tabs from the adapter's item count, so the adapter must be set first,
        // as it is above.
        mediator.attach();
        viewPager.registerOnPageChangeCallback(callback);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
