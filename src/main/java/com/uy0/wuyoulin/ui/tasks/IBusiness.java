/*
 * Callback contract for a page's business step, given its quick adapter.
 */
package com.uy0.wuyoulin.ui.tasks;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IBusiness {
    void doBusiness(BaseQuickAdapter mTaskQuickAdapter);
}
