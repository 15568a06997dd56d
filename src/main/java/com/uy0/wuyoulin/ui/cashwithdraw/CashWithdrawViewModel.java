/*
 * Backs the cash withdrawal screen: each public method starts one network request and reports its
 * outcome by setting or posting a value on one of the SingleLiveEvent fields, which the screen
 * observes. Withdrawal settings, the withdraw call, the two nonce requests, the face-ID request
 * and the liveness comparison each publish on their own event, and both nonce requests share the
 * dismiss event on failure. faceResult reads the bean that getFaceId last posted, so getFaceId
 * must have succeeded first. A successful withdraw triggers a fresh settings request.
 */
package com.uy0.wuyoulin.ui.cashwithdraw;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.uy0.apihelper.ApiHelper;
import com.uy0.apihelper.OnCallBackListener;
import com.uy0.apihelper.UResponse;
import com.uy0.wuyoulin.api.OnLoadCallback;
import com.uy0.wuyoulin.bean.FaceIdBean;
import com.uy0.wuyoulin.bean.LivenessCompareBean;
import com.uy0.wuyoulin.bean.NonceEntity;
import com.uy0.wuyoulin.bean.SaveLiveBean;
import com.uy0.wuyoulin.bean.WithdrawBean;
import com.uy0.wuyoulin.viewmodels.BaseViewModel;
import com.uy0.wuyoulin.viewmodels.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CashWithdrawViewModel extends BaseViewModel {
    /**
     * Public holders for the chosen ids; nothing in this class reads them, since withdraw takes
     * its ids as arguments.
     */
    public String alipayId;
    public String cashId;
    /**
     * Reused by getData, which clears it before each refill, so a caller still holding an earlier
     * result sees the list change.
     */
    private List<String> data = new ArrayList<>();
    public SingleLiveEvent<WithdrawBean> withdrawBean = new SingleLiveEvent<>();
    public SingleLiveEvent<DialogMsg> withdrawStatus = new SingleLiveEvent<>();
    public SingleLiveEvent<NonceEntity> nonce = new SingleLiveEvent<>();
    public SingleLiveEvent<FaceIdBean> faceIdBean = new SingleLiveEvent<>();
    public SingleLiveEvent<NonceEntity> nonceSecond = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dismiss = new SingleLiveEvent<>();

    /**
     * Refills the field list with the eight preset amount strings, "1" to "5000", and returns that
     * same list instance.
     */
    public List<String> getData() {
        data.clear();
        data.add("1");
        data.add("32");
        data.add("50");
        data.add("100");
        data.add("300");
        data.add("500");
        data.add("1000");
        data.add("5000");
        return data;
    }

    public void applyCash() {
        Random random = new Random();
        boolean value = random.nextBoolean();
        System.out.println("value is : " + value);
    }

    /**
     * The settings bean is published only when its item list is non-null and non-empty; otherwise
     * a short toast is shown and observers receive nothing.
     */
    public void getWithdrawSetting() {
        mJobService.getWithdrawSetting().enqueue(new OnLoadCallback<WithdrawBean>() {
            @Override
            protected void loadSuccess(WithdrawBean withdrawBean) {
                if (withdrawBean.getItem() == null || withdrawBean.getItem().isEmpty()){
                    ToastUtils.showShort("金额列表为空");
                }else {
                    CashWithdrawViewModel.this.withdrawBean.postValue(withdrawBean);
                }
            }
        });
    }

    /**
     * On success it sets a DialogMsg with success true and empty text, then refetches the settings
     * so the amount list reflects the withdrawal. On failure it sets success false with the
     * throwable's toString as the message.
     */
    public void withdraw(String cashId, String alipayId,String code) {
        mJobService.withdraw(cashId, alipayId,code).enqueue(new OnLoadCallback<WithdrawBean>() {
            @Override
            protected void loadSuccess(WithdrawBean withdrawBean) {
                DialogMsg dialogMsg = new DialogMsg(true, "");
                withdrawStatus.setValue(dialogMsg);
                getWithdrawSetting();
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                DialogMsg dialogMsg = new DialogMsg(false, t.toString());
                withdrawStatus.setValue(dialogMsg);
            }
        });
    }

    /**
     * Outcome carried by withdrawStatus; errorMsg is empty whenever success is true.
     */
    public static class DialogMsg {
        public boolean success;
        public String errorMsg;

        public DialogMsg(boolean success, String errorMsg) {
            this.success = success;
            this.errorMsg = errorMsg;
        }
    }

    /**
     * Sets the result on nonce, while getNonceAgain sends the same request but sets nonceSecond,
     * so observers can tell which step asked; both fire dismiss on failure.
     */
    public void getNonce() {
        mJobService.getNonce().enqueue(new OnLoadCallback<NonceEntity>() {
            @Override
            protected void loadSuccess(NonceEntity nonceEntity) {
                nonce.setValue(nonceEntity);
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                dismiss.call();
            }
        });
    }

    public void getNonceAgain() {
        mJobService.getNonce().enqueue(new OnLoadCallback<NonceEntity>() {
            @Override
            protected void loadSuccess(NonceEntity nonceEntity) {
                nonceSecond.setValue(nonceEntity);
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                dismiss.call();
            }
        });
    }

    /**
     * The JSON body holds webankAppId, orderNo, name, idNo, userId, version and sign, and is
     * posted through a FaceIdService built by ApiHelper from its API_INFO.
     */
    public void getFaceId(String webankAppId, String orderNo, String name, String idNo, String userId, Base64 image, String video, String version, String sign) {
        FaceIdService faceIdService = ApiHelper.get().getMyService(FaceIdService.API_INFO);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("webankAppId", webankAppId);
            jsonObject.put("orderNo", orderNo);
            jsonObject.put("name", name);
            jsonObject.put("idNo", idNo);
            jsonObject.put("userId", userId);
            jsonObject.put("version", version);
            jsonObject.put("sign", sign);
        } catch (JSONException e) {
            ToastUtils.showShort("getFaceId e:" + e);
            return;
        }
        // The body is sent as UTF-8 JSON text.
        MediaType parse = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(parse, jsonObject.toString());
        faceIdService.getFaceId(requestBody).enqueue(new OnCallBackListener<FaceIdBean>() {
            @Override
            public void onSuccess(UResponse<FaceIdBean> response) {
                FaceIdBean bean = response.getResult();
                // A null result is dropped without notice, and errors only show a toast, so in
                // both cases faceIdBean keeps whatever value it held before.
                if (bean != null) {
                    faceIdBean.postValue(bean);
                }
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showShort("getFaceId e:" + t);
            }
        });
    }

    /**
     * Sends bizSeqNo, orderNo and faceId from the bean currently held by faceIdBean, so it must
     * run after getFaceId has delivered one; because getFaceId uses postValue, that value is set
     * on the main thread some time after the response arrives.
     */
    public void faceResult() {
        FaceIdBean value = faceIdBean.getValue();
        mJobService.faceResult(value.getBizSeqNo(), value.getOrderNo(), value.getFaceId()).enqueue(new OnLoadCallback<Object>() {
            @Override
            protected void loadSuccess(Object o) {

            }
        });
    }

    /**
     * Filled by postValue from livenessCompare; on failure only an error log line is written and
     * observers receive nothing.
     */
    public SingleLiveEvent<LivenessCompareBean> livenessCompareBean = new SingleLiveEvent<>();

    public void livenessCompare() {
        mJobService.livenessCompare().enqueue(new OnLoadCallback<LivenessCompareBean>() {
            @Override
            protected void loadSuccess(LivenessCompareBean bean) {
                livenessCompareBean.postValue(bean);
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                LogUtils.e("比对失败");
            }
        });
    }

    /**
     * Uploads the comparison record; the response body is ignored.
     */
    public void saveLivenessCompare(SaveLiveBean saveLiveBean) {
        mJobService.saveLivenessCompare(saveLiveBean).enqueue(new OnLoadCallback<Object>() {
            @Override
            protected void loadSuccess(Object o) {

            }
        });
    }
}
