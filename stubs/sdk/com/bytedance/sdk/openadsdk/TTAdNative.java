/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): loads blank ads on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class TTAdNative {

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        mContext = context;
    }

    /**
     * Delivers a blank splash ad, which reports its time over after it has been shown.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        mHandler.post(() -> listener.onSplashAdLoad(new TTSplashAd(mContext)));
    }

    /**
     * Delivers a blank reward video.
     */
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        mHandler.post(() -> {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(mContext));
            listener.onRewardVideoCached();
        });
    }

    /**
     * Delivers one blank express ad.
     */
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        mHandler.post(() -> listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(mContext))));
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
