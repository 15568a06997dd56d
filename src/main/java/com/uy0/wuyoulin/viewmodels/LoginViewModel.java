/*
 * Drives phone-number login. The screen writes the number and code into LiveData, then calls
 * handleSendVerifyCode or login; both first check the number through beforeLoginFailed and report
 * problems as string resource ids in verifyCodeRes. On success, login stores the token and user
 * id, then binds a code taken from the clipboard. getSYNumber turns a token into a number and then
 * logs in. phoneNumber, verifyCode and isLogin are created lazily by their getters, so those
 * getters must run before the action methods read the fields.
 */
package com.uy0.wuyoulin.viewmodels;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.uy0.apihelper.OnCallBackListener;
import com.uy0.apihelper.UResponse;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.api.OnLoadCallback;
import com.uy0.wuyoulin.bean.PhoneBean;
import com.uy0.wuyoulin.bean.UserBean;
import com.uy0.wuyoulin.ui.Uy0Application;
import com.uy0.wuyoulin.utilities.AppUtils;

import java.util.Arrays;

public class LoginViewModel extends BaseViewModel {


    /**
     * Written directly in login's callback, so getIsLogin must have been called first.
     */
    private MutableLiveData<Boolean> isLogin;
    private MutableLiveData<String> phoneNumber;
    private MutableLiveData<String> verifyCode;
    public SingleLiveEvent<String> policyUrl = new SingleLiveEvent<>();
    private MutableLiveData<Integer> verifyCodeRes = new MutableLiveData<>();
    private SingleLiveEvent<Boolean> isSendSmsCode = new SingleLiveEvent<>();
    public SingleLiveEvent<String> protocolUrl = new SingleLiveEvent<>();

    public MutableLiveData<Integer> getVerifyCodeRes() {
        return verifyCodeRes;
    }

    public MutableLiveData<Boolean> getIsLogin() {
        if (isLogin == null) {
            isLogin = new MutableLiveData<>();
        }
        return isLogin;
    }

    public MutableLiveData<String> getPhoneNumber() {
        if (phoneNumber == null) {
            phoneNumber = new MutableLiveData<>();
        }
        return phoneNumber;
    }

    public MutableLiveData<String> getVerifyCode() {
        if (verifyCode == null) {
            verifyCode = new MutableLiveData<>();
        }
        return verifyCode;
    }

    public SingleLiveEvent<Boolean> getIsSendSmsCode() {
        return isSendSmsCode;
    }

    public interface ReasonCallback {
        void reason(Throwable throwable);
    }

    //根据手机号码获取验证码
    public void handleSendVerifyCode(String[] virtualNumbers) {
        if (beforeLoginFailed()) {
            return;
        }
        String tel = phoneNumber.getValue();
        Log.d("wuyoulin_debug", "handleSendVerifyCode: phoneNumber = " + tel);

        // virtualNumbers must not be null. A listed number gets the virtual_number message and no
        // SMS request is sent.
        if (Arrays.asList(virtualNumbers).contains(tel)) {
            verifyCodeRes.setValue(R.string.virtual_number);
            return;
        }
        mJobService.getVerificationCode(tel).enqueue(new OnCallBackListener<Object>() {
            @Override
            public void onSuccess(UResponse<Object> response) {
                //发送验证码成功
                Log.i("wuyoulin_debug", "send verify code success");
                // The event carries true on success and false on any error. Both branches use
                // postValue, so they work from any callback thread.
                isSendSmsCode.postValue(true);
            }

            @Override
            public void onError(Throwable throwable) {
                //发送验证码失败
                Log.e("wuyoulin_debug", "throwable : " + throwable);
                isSendSmsCode.postValue(false);
            }
        });
    }

    /**
     * Returns true when the number can't be used: null or empty, not exactly 11 characters, or not
     * starting with "1". Every failure sets the same number_empty message. For example,
     * "1380000000" has 10 characters and fails the length check.
     */
    private boolean beforeLoginFailed() {
        String tel = phoneNumber.getValue();
        Log.d("wuyoulin_debug", "beforeLoginFailed: phoneNumber = " + tel);
        //判断手机号是否有效
        if (!TextUtils.isEmpty(tel)) {
            if (tel.length() != 11 || !tel.startsWith("1")) {
                verifyCodeRes.setValue(R.string.number_empty);
                return true;
            }
        } else {
            verifyCodeRes.setValue(R.string.number_empty);
            return true;
        }
        return false;
    }

    public void login(String locLogin) {
        if (beforeLoginFailed()) {
            return;
        }

        // Saved before the request is sent, so the number stays stored even if login then fails.
        SPStaticUtils.put("phone_number", phoneNumber.getValue());

        // The server receives 1 or 0 rather than a boolean.
        int hasSimCard = AppUtils.hasSimCard() ? 1 : 0;
        // locLogin is passed through unchanged; getSYNumber passes "1". The clipboard code sent
        // here is read again later in bindUcode.
        mJobService.login(phoneNumber.getValue(), verifyCode.getValue(), locLogin, getClipboard(), hasSimCard)
                .enqueue(new OnLoadCallback<UserBean>() {
                    @Override
                    protected void loadSuccess(UserBean bean) {
                        isLogin.setValue(true);
                        SPStaticUtils.put("token", bean.getToken());
                        SPStaticUtils.put("user_id", bean.getUser_id());
                        // Reads the clipboard a second time. If it changed after the login request
                        // went out, the code bound here can differ from the one sent with login.
                        bindUcode();
                    }
                });
    }

    private void bindUcode() {
        String ucode = getClipboard();
        // With no code on the clipboard, no bind request is made.
        if (TextUtils.isEmpty(ucode)) return;
        mJobService.bindUcode(ucode).enqueue(new OnLoadCallback<Object>() {
            @Override
            protected void loadSuccess(Object bean) {

            }

            // Both callbacks are empty, so the result of the bind is never reported. Overriding
            // onError also replaces whatever OnLoadCallback does on failure.
            @Override
            public void onError(@NonNull Throwable throwable) {

            }

        });
    }

    /**
     * Returns the text after the first '#' and up to the second '#' in the first clipboard item,
     * or an empty string. For example, "abc#X12#z" splits into [abc, X12, z] and yields "X12".
     * Both "abc" and "abc#" yield "", because split drops trailing empty parts.
     */
    private String getClipboard() {
        ClipboardManager clipboardManager = (ClipboardManager) Uy0Application.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData;
        if (clipboardManager != null && (clipData = clipboardManager.getPrimaryClip()) != null && clipData.getItemCount() > 0) {
            ClipData.Item item = clipData.getItemAt(0);
            if (item != null && item.getText() != null) {
                String message = item.getText().toString();
                if (!TextUtils.isEmpty(message)) {
                    String[] s = message.split("#");
                    if (s.length > 1) {
                        return s[1];
                    }
                }
            }
        }
        return "";
    }

    /**
     * On success, the number returned for the token is stored and login runs with locLogin "1".
     * Errors are shown.
     */
    public void getSYNumber(String token) {


        mJobService.getSYMobile(token)
                .enqueue(new OnCallBackListener<PhoneBean>() {
                    @Override
                    public void onSuccess(UResponse<PhoneBean> response) {
                        String mobile = response.getData().getMobile();
                        LogUtils.e("phone =" + mobile);
                        // phoneNumber must already exist through getPhoneNumber. setValue and the
                        // login call that follows both need this callback to run on the main
                        // thread.
                        phoneNumber.setValue(mobile);
                        login("1");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showShort(throwable.toString());
                    }


                });


    }

    public void getProtocol() {

        // Posts the returned string to the public protocolUrl event; nothing is posted on failure.
        mJobService.getProtocol().enqueue(new OnLoadCallback<String>() {
            @Override
            protected void loadSuccess(String bean) {
                protocolUrl.postValue(bean);

            }

        });

    }

    public void getPolicy() {

        // Same pattern as getProtocol, posting to policyUrl.
        mJobService.getPolicy().enqueue(new OnLoadCallback<String>() {
            @Override
            protected void loadSuccess(String bean) {
                policyUrl.postValue(bean);

            }

        });

    }


}
