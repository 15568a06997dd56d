/*
 * Cash variant of the detail list: it requests type 2 at pageIndex and copies the view model's
 * cash LiveData into the adapter.
 */
package com.uy0.wuyoulin.ui.profitdetail;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uy0.wuyoulin.bean.IncomeDetailBean;

import java.util.List;

public class CashDetailFragment extends BaseDetailFragment {

    @Override
    public void dataChanged(BaseQuickAdapter adapter) {
        mViewModel.getBalanceLog(2, pageIndex);
        mViewModel.getCashList().observe(this, new Observer<List<IncomeDetailBean>>() {
            @Override
            public void onChanged(List<IncomeDetailBean> cashList) {
                // Each post carries the whole accumulated list, so it replaces the adapter data
                // rather than appending to it.
                adapter.setNewData(mViewModel.getCashList().getValue());
                if (!mViewModel.getCashList().getValue().isEmpty()) {
                    emptyView.setVisibility(View.GONE);
                }
            }
        });
    }
}
