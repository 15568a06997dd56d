/*
 * Supplies the four page classes of the tasks tab to BaseTabAdapter, which is built on the hosting
 * fragment.
 */
package com.uy0.wuyoulin.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.uy0.wuyoulin.ui.tasks.AdvanceTaskFragment;
import com.uy0.wuyoulin.ui.tasks.MyAchievementsFragment;
import com.uy0.wuyoulin.ui.tasks.QuickTaskFragment;
import com.uy0.wuyoulin.ui.tasks.SpecialTaskFragment;

import java.util.Map;

/**
 * The pages of the tasks tab: quick, advanced and special tasks, and my achievements.
 */
public class TasksAdapter extends BaseTabAdapter {
    public TasksAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @Override
    protected void init(Map<Integer, Class<? extends Fragment>> fragments) {
        // Keys 0 to 3 order the pages as quick, advanced and special tasks, then achievements; the
        // map holds classes, not fragment instances.
        fragments.put(0, QuickTaskFragment.class);
        fragments.put(1, AdvanceTaskFragment.class);
        fragments.put(2, SpecialTaskFragment.class);
        fragments.put(3, MyAchievementsFragment.class);
    }
}
