/*
 * Integral variant of the detail list: it requests type 1, so its view model files every reply
 * under integralList, and it copies that LiveData into the adapter.
 */
package com.uy0.wuyoulin.ui.profitdetail;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uy0.wuyoulin.bean.IncomeDetailBean;

import java.util.List;

public class IntegralDetailFragment extends BaseDetailFragment {

    @Override
    public void dataChanged(BaseQuickAdapter adapter) {
        mViewModel.getBalanceLog(1, pageIndex);
        mViewModel.getIntegralList().observe(this, new Observer<List<IncomeDetailBean>>() {
            @Override
            public void onChanged(List<IncomeDetailBean> integralList) {
                adapter.setNewData(mViewModel.getIntegralList().getValue());
                // The empty view is only hidden here, so an empty reply leaves it as inflated.
                if (!mViewModel.getIntegralList().getValue().isEmpty()) {
                    emptyView.setVisibility(View.GONE);
                }
            }
        });
    }
}
