/*
 * Loads the withdrawal log page by page into one accumulating list and publishes that list through
 * withdrawDetail after each accepted page. Page 1 is always accepted and resets the list; a later
 * page is accepted only while the inherited hasMoreData flag is true, and each accepted page sets
 * that flag from its size. updateUrgeStatus reloads from page 1 once the server accepts an urge.
 */
package com.uy0.wuyoulin.ui.cashwithdraw.whitdrawdetail;

import com.uy0.wuyoulin.api.OnLoadCallback;
import com.uy0.wuyoulin.bean.WithdrawDetailBean;
import com.uy0.wuyoulin.bean.WithdrawDetailContainerBean;
import com.uy0.wuyoulin.viewmodels.BaseViewModel;
import com.uy0.wuyoulin.viewmodels.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class WithdrawDetailViewModel extends BaseViewModel {


    private SingleLiveEvent<List<WithdrawDetailBean>> withdrawDetail = new SingleLiveEvent<>();
    /**
     * The same instance is published every time, so observers get a list that later pages keep
     * appending to.
     */
    private List<WithdrawDetailBean> dataList = new ArrayList<>();

    public SingleLiveEvent<List<WithdrawDetailBean>> getWithdrawDetail() {
        return withdrawDetail;
    }

    public void getWithdrawLog(int pageIndex) {
        mJobService.getWithdrawLog("" + pageIndex).enqueue(new OnLoadCallback<WithdrawDetailContainerBean>() {
            @Override
            protected void loadSuccess(WithdrawDetailContainerBean withdrawDetailContainerBean) {
                if (hasMoreData || pageIndex == 1) {
                    if (pageIndex == 1) {
                        dataList.clear();
                    }
                    // A page with fewer than 10 items is taken as the last: 10 items keep paging
                    // on, while 7 items block further pages until page 1 is loaded again.
                    if (withdrawDetailContainerBean.getItem().size() < 10) {
                        hasMoreData = false;
                    } else {
                        hasMoreData = true;
                    }
                    for (WithdrawDetailBean withdrawDetailBean : withdrawDetailContainerBean.getItem()) {
                        dataList.add(withdrawDetailBean);
                    }
                    withdrawDetail.setValue(dataList);
                }
            }
        });
    }

    public void updateUrgeStatus(String id) {
        mJobService.updateUrgeStatus(id).enqueue(new OnLoadCallback<Object>() {
            @Override
            protected void loadSuccess(Object o) {
                getWithdrawLog(1);
            }
        });
    }
}
