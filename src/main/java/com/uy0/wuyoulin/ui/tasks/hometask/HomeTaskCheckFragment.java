/*
 * Task list for the check tab: it uses status 1 and puts the task type in the arguments, where
 * HomeBaseTaskFragment reads it; the no-arg constructor uses type 0.
 */
package com.uy0.wuyoulin.ui.tasks.hometask;

import android.os.Bundle;

public class HomeTaskCheckFragment extends HomeBaseTaskFragment {
    public HomeTaskCheckFragment() {
        this(0);
    }

    public HomeTaskCheckFragment(int taskType) {
        mTaskType = taskType;
        this.status = 1;
        Bundle args = new Bundle();
        args.putInt(TASK_TYPE, taskType);
        setArguments(args);
    }
}
