/*
 * Loads its task list by asking the inherited view model for tasks with arguments 2 and 1.
 */
package com.uy0.wuyoulin.ui.tasks;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class SpecialTaskFragment extends TaskListFragment {

    @Override
    public void doBusiness(BaseQuickAdapter mTaskQuickAdapter) {
        mViewModel.requestTasks(2,1);
    }
}
