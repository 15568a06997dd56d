/*
 * Loads its task list by asking the inherited view model for tasks with arguments 0 and 1.
 */
package com.uy0.wuyoulin.ui.tasks;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class AdvanceTaskFragment extends TaskListFragment {

    @Override
    public void doBusiness(BaseQuickAdapter mTaskQuickAdapter) {
        mViewModel.requestTasks(0,1);
    }
}
