/*
 * Runs the login screen: phone-number plus SMS-code login through LoginViewModel, and one-key
 * login through OneKeyLoginManager, whose auth page opens as soon as the view is created. Button
 * clicks in the binding layout call view-model methods; LiveData observers react by enabling the
 * login button, showing toasts or dialogs, or moving to HomeActivity. A 30-second CountDownTimer
 * keeps the send-code button disabled between requests. onCreateView wires click handlers that use
 * mViewModel, which is only assigned in onViewCreated, before any click can reach them.
 */
package com.uy0.wuyoulin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.google.gson.Gson;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.Token;
import com.uy0.wuyoulin.databinding.LoginFragmentBinding;
import com.uy0.wuyoulin.ui.dialog.H5DialogFragment;
import com.uy0.wuyoulin.ui.dialog.SendSmsDialog;
import com.uy0.wuyoulin.ui.home.HomeActivity;
import com.uy0.wuyoulin.utilities.ShanYanUIUitil;
import com.uy0.wuyoulin.utilities.UToast;
import com.uy0.wuyoulin.viewmodels.LoginViewModel;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class LoginFragment extends BaseFragment {

    private LoginViewModel mViewModel;
    private LoginFragmentBinding mBinding;
    // Mirrors the agreement checkbox; it starts true, so the agreement counts as accepted until
    // the checkbox reports otherwise.
    private boolean isProtocolChecked = true;
    // Updated after every one-key login result except a back press, and sent as an extra by
    // startResultActivity.
    private long startTime;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = LoginFragmentBinding.inflate(inflater, container, false);

        mBinding.setLoginClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.login("0");
            }
        });

        mBinding.setOnKeyClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToOneKeyLogin();
            }
        });

        mBinding.setSendVerifyCodeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The white list comes from resources and goes to the view model with the request;
                // the countdown starts right away, whatever the request's outcome.
                String[] whiteListArray = getResources().getStringArray(R.array.phone_number_white_list);
                mViewModel.handleSendVerifyCode(whiteListArray);

                startTimer();
            }
        });

        return mBinding.getRoot();
    }


    /**
     * 是否处于请求中
     */
    public boolean isCountDown() {
        // A timer is held only while a countdown runs; onFinish sets it back to null.
        return mTimer != null;
    }

    private CountDownTimer mTimer;
    // Seconds left as shown in the button text; set to TIME_NONE (-1) when the countdown ends.
    public long countDownTimer;//单位秒
    // 30 * 1000 - 1 = 29999 ms, so the first tick shows 29999 / 1000 = 29 seconds rather than 30.
    public static final long SECONDS_30 = DateUtils.SECOND_IN_MILLIS * 30 - 1;

    public static class TimeType {

        public static final long TIME_NONE = -1L;//无效时间

        public static final long TIME_SECONDS = DateUtils.SECOND_IN_MILLIS;//秒  1000

    }

    private void startTimer() {
        mTimer = new CountDownTimer(SECONDS_30, TimeType.TIME_SECONDS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks keep arriving after the fragment is detached; getActivity() is null then,
                // so the UI update is skipped.
                if (getActivity() == null) {
                    return;
                }
                // Integer division truncates, e.g. 12500 ms left gives 12 seconds.
                countDownTimer = millisUntilFinished / DateUtils.SECOND_IN_MILLIS;
                // Disabling on every tick keeps the button off for the whole countdown, blocking
                // repeat requests.
                mBinding.btnRequestVerifyCode.setEnabled(false);//防抖动
                mBinding.btnRequestVerifyCode.setText(
                        getActivity().getString(R.string.login_count_down_seconds, countDownTimer));
            }

            @Override
            public void onFinish() {
                // Reset before the activity check so the fields are cleared even when detached.
                countDownTimer = TimeType.TIME_NONE;//置空
                mTimer = null;
                if (getActivity() == null) {
                    return;
                }
                mBinding.btnRequestVerifyCode.setEnabled(true);
                mBinding.btnRequestVerifyCode.setText(getActivity().getString(
                        R.string.send_verify_code));
            }
        };
        mTimer.start();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // Pre-fills the number stored under "phone_number" in SharedPreferences; the observer
        // added next still receives it once the lifecycle is started.
        mViewModel.getPhoneNumber().setValue(SPStaticUtils.getString("phone_number"));
        mViewModel.getPhoneNumber().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.d("wuyoulin_debug", "s = " + s);
                // Any change to the number re-evaluates whether the login button may be enabled.
                checkLoginState();
            }
        });

        mViewModel.getIsLogin().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    navigateToHome();
                } else {
                    UToast.toast(getContext(), R.string.login_failed);
                }
            }
        });

        mViewModel.getVerifyCodeRes().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The value goes to the same UToast overload that takes R.string ids above, so the
                // view model posts a string resource id.
                UToast.toast(getContext(), integer.intValue());
            }
        });

        mViewModel.getVerifyCode().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                checkLoginState();
            }
        });
        mBinding.setViewModel(mViewModel);
        // The bound fields follow the view model's LiveData only with an owner, e.g. the number
        // that one-key login sets.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mBinding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Kept in a field because checkLoginState reads it together with the two LiveData
                // values.
                isProtocolChecked = isChecked;
                checkLoginState();
            }
        });

        //用户登录协议
        mBinding.tvProtocol.setOnClickListener(v -> {
            // The view model fetches the address; the protocolUrl observer below opens it in an H5
            // dialog.
            mViewModel.getProtocol();
        });

        mViewModel.protocolUrl.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                H5DialogFragment.newInstance(url, H5DialogFragment.TYPE_HTML)
                        .show(getChildFragmentManager());
            }
        });

        //隐私条例
        mBinding.tvPolicy.setOnClickListener(v -> {
            // Same flow as the protocol link, with the result arriving through policyUrl.
            mViewModel.getPolicy();
        });

        mViewModel.policyUrl.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                H5DialogFragment.newInstance(url, H5DialogFragment.TYPE_HTML)
                        .show(getChildFragmentManager());
            }
        });

        mBinding.phoneVerifyCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Activates the whole code group, not just the field, while the phone field below
                // activates only itself.
                mBinding.clGroupVerifyCode.setActivated(hasFocus);
            }
        });

        mBinding.phoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mBinding.phoneNumber.setActivated(hasFocus);
            }
        });

        mViewModel.getIsSendSmsCode().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Success shows a dialog that dismisses itself after 3000 ms;
                // showAllowingStateLoss lets it appear even if the result arrives after state was
                // saved.
                if (aBoolean) {
                    //提示发送验证码短信成功
                    SendSmsDialog.newInstance()
                            .setDimAmount(0.7f)
                            .setShowBottom(false)
                            .setMargin(32)
                            .showAllowingStateLoss(getChildFragmentManager())
                            .dismissDelay(3000L);
                } else {
                    //提示发送验证码短信失败,请稍后再试
                    UToast.toast(getContext(), "获取验证码失败,请稍后再试!");
                }
            }
        });

        // The one-key auth page opens on every view creation, before the user picks a login
        // method.
        openLoginActivity();
    }

    private void checkLoginState() {
        // TextUtils.isEmpty treats null as empty. Example: number set, code "" gives isVerifyCode
        // true, so the button stays disabled; all three conditions must hold to enable it.
        boolean isPn = TextUtils.isEmpty(mViewModel.getPhoneNumber().getValue());

        boolean isVerifyCode = TextUtils.isEmpty(mViewModel.getVerifyCode().getValue());

        mBinding.loginBtn.setEnabled(!isPn && !isVerifyCode && isProtocolChecked);
    }

    private void navigateToOneKeyLogin() {
        openLoginActivity();
    }

    private void navigateToHome() {
        // The activity may be gone when the result arrives; the SDK's auth page is closed either
        // way.
        if (getActivity() != null) {
            HomeActivity.launch(getActivity());
            getActivity().finish();
        }
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    private void openLoginActivity() {
        // The UI config is applied before each opening of the auth page.
        ShanYanUIUitil.setUiConfig(getContext());
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                if (1000 == code) {//拉起授权页成功的回调
                    LogUtils.e("拉起授权页成功： code==" + code + "   result==" + result);
                } else {//拉起授权页失败的回调，通过此回调排查拉起授权页失败的原因
                    LogUtils.e("拉起授权页失败： code==" + code + "   result==" + result);
                    // 80004 gets a fixed hint pointing to SMS-code login; any other failure shows
                    // the SDK's own result text.
                    if (80004 == code) {
                        ToastUtils.showShort("4G网络不稳定无法一键登录,可使用验证码登录");
                    } else {
                        ToastUtils.showShort(result);
                    }
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                // Returns early, so a back press on the auth page leaves startTime unchanged.
                if (1011 == code) {//用户在授权页点击返回或用户拦截页点击切换其他登录方式直接返回控制台
                    LogUtils.e("用户点击授权页返回： code==" + code + "   result==" + result);
                    return;
                } else if (1000 == code) {//用户点击登录获取token成功
                    // On success the result is JSON parsed into Token, and its token goes to the
                    // view model to fetch the number.
                    Token token = new Gson().fromJson(result, Token.class);
                    mViewModel.getSYNumber(token.getToken());
                    LogUtils.e("用户点击登录获取token成功： code==" + code);

                } else {//用户点击登录获取token失败
                    LogUtils.e("用户点击登录获取token失败： code==" + code + "   result==" + result);
                }
                // Reached for every code except 1011, success and failure alike.
                startTime = System.currentTimeMillis();
            }
        });
    }

    // Opens HomeActivity carrying startTime and the SDK's code and result as extras, then closes
    // the auth page.
    private void startResultActivity(int code, String result) {
        Intent intent = new Intent(getContext(), HomeActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("loginResult", result);
        intent.putExtra("loginCode", code);
        startActivity(intent);
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }
}
