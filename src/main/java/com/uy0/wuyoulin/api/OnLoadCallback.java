/*
 * Base listener for API calls that routes each UResponse to either loadSuccess or onError. A
 * response whose code string is "0" passes its data, cast to T, to the subclass. Any other code
 * becomes a Throwable carrying the server message and goes through onError. onError logs the
 * failure and shows a short toast: a fixed text for a connection failure, a fixed text plus the
 * login screen for HTTP 401, and the error's own message otherwise.
 */
package com.uy0.wuyoulin.api;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.uy0.apihelper.OnCallBackListener;
import com.uy0.apihelper.UResponse;
import com.uy0.wuyoulin.ui.login.LoginActivity;

import java.net.ConnectException;

import retrofit2.HttpException;

public abstract class OnLoadCallback<T> implements OnCallBackListener<T> {

    private static final int SUCCESS_CODE = 0;
    private boolean mShowLoading;

    public OnLoadCallback() {
    }

    public OnLoadCallback(boolean showLoading) {
        mShowLoading = showLoading;
    }

    @Override
    public void onSuccess(@NonNull UResponse response) {
        if (response == null) {
            ToastUtils.showShort("\u8fd4\u56de\u6570\u636e response\u4e3a\u7a7a :" + response);
            return;
        }

        if (response.getCode().equals("0")) {
            loadSuccess((T) response.getData());
        } else {
            LogUtils.e("message : " + response.getMsg());
            onError(new Throwable(response.getMsg()));
        }
    }

    /**
     * 请求成功
     *
     * @param response /
     */
    protected abstract void loadSuccess(T response);


    /**
     * 请求失败
     *
     * @param throwable /
     */
    @Override
    public void onError(@NonNull Throwable throwable) {
        LogUtils.e("throwable :\u3000" + throwable);
        if (throwable instanceof ConnectException) {
            // 网络异常
            ToastUtils.showShort("\u7f51\u7edc\u5f02\u5e38");
        } else if (throwable instanceof HttpException) {
            if (((HttpException) throwable).code() == 401) {
                ToastUtils.showShort("\u8bf7\u91cd\u65b0\u767b\u5f55");
                // Starts the login screen from the application context, because no Activity is
                // held here.
                LoginActivity.lunch(Utils.getApp());
            } else {
                ToastUtils.showShort(throwable.getMessage());
            }
        } else {
            ToastUtils.showShort(throwable.getMessage());
        }
    }

}
