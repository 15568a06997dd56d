/*
 * Holds the bind inputs and sends them through the job service's setAuthentication call. Type 1
 * reads verifyCode and type 2 reads alipay. Results are published as one-shot SingleLiveEvents:
 * weixinBindSuccess for type 1, and bindSuccess with true or false for type 2.
 */
package com.uy0.wuyoulin.ui.personal.bindwx;

import com.blankj.utilcode.util.ToastUtils;
import com.uy0.apihelper.OnCallBackListener;
import com.uy0.apihelper.UResponse;
import com.uy0.wuyoulin.viewmodels.BaseViewModel;
import com.uy0.wuyoulin.viewmodels.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

public class BindWxViewModel extends BaseViewModel {
    public SingleLiveEvent<String> getVerifyCode() {
        return verifyCode;
    }

    public SingleLiveEvent<Boolean> getBindSuccess() {
        return bindSuccess;
    }

    private SingleLiveEvent<String> verifyCode = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> bindSuccess = new SingleLiveEvent<>();
    private SingleLiveEvent<String> alipay = new SingleLiveEvent<>();

    public SingleLiveEvent<String> getAlipay() {
        return alipay;
    }

    public SingleLiveEvent<Boolean> weixinBindSuccess = new SingleLiveEvent<>();

    public void setAuthentication(final  int type) {

        Map<String, Object> params = new HashMap<>();
        params.put("type", type);

        // Any other type sends a map holding only "type". A null input for type 1 or 2 returns
        // silently, with no request and no toast.
        switch (type) {
            case 1:
                if (verifyCode.getValue() == null)
                    return;
                params.put("wechat", verifyCode.getValue());
                break;
            case 2:
                if (alipay.getValue() == null)
                    return;
                params.put("alipay", alipay.getValue());
                break;
        }


        mJobService.setAuthentication(params)
                .enqueue(new OnCallBackListener<Object>() {
                    @Override
                    public void onSuccess(UResponse<Object> response) {
                        // Code "0" means success. Any other code is passed to onError with the
                        // server message, so it toasts failure and, for type 2, posts false.
                        if (!"0".equals(response.getCode())) {
                            onError(new Throwable(response.getMsg()));
                            return;
                        }
                        ToastUtils.showShort("绑定成功");

                        if (type == 2)
                            bindSuccess.setValue(true);
                        else if (type == 1) {
                            weixinBindSuccess.setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("绑定失败");
                        // Type 1 failures post no event, so BindWxFragment stays open after a
                        // failed bind.
                        if (type == 2)
                            bindSuccess.setValue(false);
                    }
                });

    }
}
