/*
 * Requests the user's wallet data and publishes the result through walletData, which
 * MyProfitFragment observes to fill its binding.
 */
package com.uy0.wuyoulin.ui.mycoins;

import com.blankj.utilcode.util.LogUtils;
import com.uy0.apihelper.OnCallBackListener;
import com.uy0.apihelper.UResponse;
import com.uy0.wuyoulin.bean.WalletBean;
import com.uy0.wuyoulin.viewmodels.BaseViewModel;
import com.uy0.wuyoulin.viewmodels.SingleLiveEvent;

public class MyProfitViewModel extends BaseViewModel {
    private SingleLiveEvent<WalletBean> walletData = new SingleLiveEvent<>();

    public SingleLiveEvent<WalletBean> getWalletData() {
        return walletData;
    }

    public void getFinancial() {
        mJobService.getFinancial("").enqueue(new OnCallBackListener<WalletBean>() {
            @Override
            public void onSuccess(UResponse<WalletBean> response) {
                // The response's data is published as it is, so a response without data sends null
                // to observers.
                walletData.setValue(response.getData());
            }

            @Override
            public void onError(Throwable throwable) {
                // Failures are only logged; walletData keeps its previous value and observers
                // receive nothing.
                LogUtils.e("throwable = " + throwable);
            }
        });
    }
}
