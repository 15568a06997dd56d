/*
 * Two-tab screen for one task type, with tabs labelled task list and task check. Its pages come
 * from a QuickTaskAdapter built with that type. The type is saved in the arguments and read back
 * from them when the adapter is built, so a restored fragment keeps it. The tabs are recolored
 * once the base view exists, and the selected text shares the indicator's color.
 */
package com.uy0.wuyoulin.ui.tasks.hometask;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.adapters.QuickTaskAdapter;

public class HomeTaskFragment extends BaseTabFragment2 {
    private int mTaskType;

    public HomeTaskFragment() {
        this(0);
    }

    public HomeTaskFragment(int type) {
        mTaskType = type;
        // Kept in the arguments too, so a fragment the fragment manager restores has it.
        Bundle args = new Bundle();
        args.putInt(HomeBaseTaskFragment.TASK_TYPE, type);
        setArguments(args);
    }

    public static Fragment newInstance(int taskType) {
        return new HomeTaskFragment(taskType);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mTabLayout is set in the base onCreateView, which runs before this, so it is not null
        // here.
        mTabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
        mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.color_FFB33A));
        mTabLayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.color_999999), ContextCompat.getColor(getContext(), R.color.color_FFB33A));
    }

    @Override
    protected FragmentStateAdapter getAdapter() {
        mTaskType = requireArguments().getInt(HomeBaseTaskFragment.TASK_TYPE);
        return new QuickTaskAdapter(this, mTaskType);
    }

    @Override
    protected int getTabIcon(int position) {
        return 0;
    }

    @Override
    protected int getTabText(int position) {
        switch (position) {
            case 0:
                return R.string.task_list;
            case 1:
                return R.string.task_check;
        }
        // Any position past 1 gets 0, which the base class takes as no text.
        return 0;
    }
}
