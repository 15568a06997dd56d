/*
 * Shows a splash ad at launch, then moves on to the home screen or the login screen. onCreate
 * reads the ad slot id and the template flag from the intent, requests the phone-state permission,
 * and starts one ad load with a 5000 ms timeout whatever the permission outcome. An error, a
 * timeout, a missing splash view, a skip and the end of the countdown all go through
 * goToMainActivity. That method picks home when a token is stored and login otherwise, then
 * finishes this activity. onStop sets a flag so that any later resume also moves on.
 */
package com.uy0.wuyoulin.adv;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.ui.home.HomeActivity;
import com.uy0.wuyoulin.ui.login.LoginActivity;

import io.reactivex.functions.Consumer;

/**
 * 开屏广告页，
 * 广告结束、跳过或加载失败后跳转到主页面或登录页。
 */
public class TtAdvActivity extends AppCompatActivity {

    private final static String TAG = "SplashActivity";

    //开屏广告加载超时时间
    private static final int AD_TIME_OUT = 5000;

    //默认开屏广告代码位
    private String mCodeId = "887326370";
    private FrameLayout mSplashContainer;
    private TTAdNative mTTAdNative;
    /**
     * Set only in onStop and read in onResume. Once it is true, the next resume leaves this screen
     * instead of waiting for an ad callback.
     */
    private boolean mForceGoMain;

    /**
     * Overwritten from the "is_express" extra by getExtraInfo. It decides which AdSlot shape
     * loadSplashAd builds.
     */
    private boolean mIsExpress = false; //是否请求模板广告

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_adv);
        // Hides the status bar so the splash view can fill the whole screen.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();

        mSplashContainer = findViewById(R.id.splash_container);
        //step2:创建TTAdNative对象,createAdNative(Context context) context需要传入Activity对象
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);

        //申请权限，无论是否授权都加载广告
        getExtraInfo();
        // The extras are read just above this request, so the slot id and template flag are
        // already in place when either callback calls loadSplashAd.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(true);
        // The grant result is ignored. A granted or denied answer and an error all lead to the
        // same single loadSplashAd call.
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
            loadSplashAd();
        }, throwable -> {
            loadSplashAd();
        });
        //在开屏的时候调用loadSplashAd（）后，无论成功还是失败，都应该直接跳到主页面。
    }

    /**
     * Replaces the default slot id only when "splash_rit" is non-empty, so a missing or empty
     * extra keeps the built-in one. "is_express" reads as false when absent. With no intent, both
     * fields keep their defaults.
     */
    private void getExtraInfo() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        String codeId = intent.getStringExtra("splash_rit");
        if (!TextUtils.isEmpty(codeId)) {
            mCodeId = codeId;
        }
        mIsExpress = intent.getBooleanExtra("is_express", false);

    }


    /**
     * 点击开屏之后会进入广告详情，用户从详情返回后需要跳到主界面
     */
    @Override
    protected void onResume() {
        //判断是否该跳转到主页面
        if (mForceGoMain) {
            // The flag is set only by onStop, so the first resume after creation never navigates
            // from here.
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any stop, whether for an ad's detail page or the app going to the background, makes the
        // next onResume navigate away.
        mForceGoMain = true;
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot;
        // Template ads also send an expected view size equal to the screen in pixels. For example,
        // a 1080x2340 screen asks for 1080x2340, while the image size stays 1080x1920 in both
        // branches.
        if (mIsExpress) {
            //模板广告需要传入期望广告view的宽、高，这里使用屏幕宽高
            float expressViewWidth = ScreenUtils.getScreenWidth();
            float expressViewHeight = ScreenUtils.getScreenHeight();

            adSlot = new AdSlot.Builder()
                    .setCodeId(mCodeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    //模板广告需要设置期望个性化模板广告的大小
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .build();
        } else {
            // Non-template ads send only the fixed 1080x1920 image size.
            adSlot = new AdSlot.Builder()
                    .setCodeId(mCodeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
        }


        //step4:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            // Logs the SDK message and shows it as a toast, then leaves. String.valueOf turns a
            // null message into the text "null" for the log.
            @Override
            @MainThread
            public void onError(int code, String message) {
                Log.d(TAG, String.valueOf(message));
                showToast(message);
                goToMainActivity();
            }

            @Override
            @MainThread
            public void onTimeout() {
                // Fires when no ad arrives within AD_TIME_OUT, the 5000 ms passed as the last
                // argument below.
                goToMainActivity();
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "\u5f00\u5c4f\u5e7f\u544a\u8bf7\u6c42\u6210\u529f");
                // A null ad ends the callback here without adding a view or navigating.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();

                // The view is shown only if it exists, the container was found and the activity is
                // not already finishing; otherwise the user is sent on at once. removeAllViews
                // clears any earlier child, so the container holds just this splash view.
                if (view != null && mSplashContainer != null && !TtAdvActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                } else {
                    goToMainActivity();
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");

                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        goToMainActivity();
                    }
                });
                //下载类广告
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            // hasShow turns true on the first progress report and stays true for
                            // the life of this listener.
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }

                    });
                }
            }
        }, AD_TIME_OUT);

    }

    /**
     * Chooses the destination by login state, then finishes this activity so that pressing back
     * from home or login does not return to the splash.
     */
    private void goToMainActivity() {
        if (isUserLogin()) {
            navigateHome();
        } else {
            navigateToLogin();
        }
        finish();
    }

    private void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 跳转到登录页
     */
    private void navigateToLogin() {
        LoginActivity.lunch(this);
    }

    /**
     * 跳转到主页面
     */
    private void navigateHome() {
        HomeActivity.launch(this);
    }

    private boolean isUserLogin() {
        // A user counts as logged in when the "token" entry in the "uy0_share_preference" store is
        // non-empty. A missing key reads as empty, which sends the user to login.
        return !TextUtils.isEmpty(SPUtils.getInstance("uy0_share_preference").getString("token"));
    }
}
