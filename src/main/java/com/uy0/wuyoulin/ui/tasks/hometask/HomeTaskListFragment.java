/*
 * Task list for the list tab: it uses status 0 and puts the task type in the arguments, where
 * HomeBaseTaskFragment reads it; the no-arg constructor uses type 0.
 */
package com.uy0.wuyoulin.ui.tasks.hometask;

import android.os.Bundle;

public class HomeTaskListFragment extends HomeBaseTaskFragment {
    public HomeTaskListFragment() {
        this(0);
    }

    public HomeTaskListFragment(int taskType) {
        mTaskType = taskType;
        this.status = 0;
        Bundle args = new Bundle();
        args.putInt(TASK_TYPE, taskType);
        setArguments(args);
    }
}
