/*
 * Provides the task list tab and the task check tab and passes the same task type to both. init
 * registers the two fragment classes, and createFragment builds them through a public constructor
 * that takes an int, not through the no-argument constructor the base class uses.
 */
package com.uy0.wuyoulin.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.uy0.wuyoulin.ui.tasks.hometask.HomeTaskCheckFragment;
import com.uy0.wuyoulin.ui.tasks.hometask.HomeTaskListFragment;

import java.lang.reflect.Constructor;
import java.util.Map;

public class QuickTaskAdapter extends BaseTabAdapter {
    public static final int TAB_TASK_LIST = 0;
    public static final int TAB_TASK_CHECK = 1;

    private int mTaskType;

    @Override
    protected void init(Map<Integer, Class<? extends Fragment>> fragments) {
        fragments.put(TAB_TASK_LIST, HomeTaskListFragment.class);
        fragments.put(TAB_TASK_CHECK, HomeTaskCheckFragment.class);
    }

    public QuickTaskAdapter(@NonNull Fragment fragment, int taskType) {
        super(fragment);
        // Assigned after the base constructor has already run init; only createFragment reads it.
        mTaskType = taskType;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A position outside 0 to 1 yields a null class. The resulting NullPointerException is
        // caught by the general handler below.
        Class<? extends Fragment> fragmentClass = mFragments.get(position);
        Fragment fragment = null;
        try {
            // getConstructor finds only public constructors, so each fragment class needs a public
            // (int) constructor. Otherwise the error is logged and null is returned.
            Constructor<? extends Fragment> fragmentConstructor = fragmentClass.getConstructor(int.class);
            fragment = fragmentConstructor.newInstance(mTaskType);
        } catch (NoSuchMethodException e) {
            LogUtils.e("e = " + e);
        } catch (Exception e) {
            LogUtils.e("Exception e = " + e);
        }
        return fragment;
    }
}
