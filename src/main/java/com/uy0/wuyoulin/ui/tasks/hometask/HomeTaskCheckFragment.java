package com.uy0.wuyoulin.ui.tasks.hometask;

/**
 * Lists tasks with status 1 for the given type.
 */
public class HomeTaskCheckFragment extends HomeBaseTaskFragment {
    public HomeTaskCheckFragment(int taskType) {
        mTaskType = taskType;
        this.status = 1;
    }
}
