package com.uy0.wuyoulin.ui.tasks.hometask;

public class HomeTaskListFragment extends HomeBaseTaskFragment {
    /**
     * Lists tasks with status 0 for the given type.
     */
    public HomeTaskListFragment(int taskType) {
        mTaskType = taskType;
        this.status = 0;
    }
}
