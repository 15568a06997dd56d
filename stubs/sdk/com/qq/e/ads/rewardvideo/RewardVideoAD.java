/*
 * Stand-in for the GDT ad SDK (com.qq.e), an ad service that is not rebuilt: a reward video that is
 * a blank full-screen dialog. Shown, it reports itself shown, exposed and complete, grants the
 * reward and closes itself after three seconds.
 */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {

    public static final long PLAY_TIME = 3000L;

    private final Context mContext;
    private final RewardVideoADListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mLoaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        mContext = context;
        mListener = listener;
    }

    public void loadAD() {
        mHandler.post(() -> {
            mLoaded = true;
            mListener.onADLoad();
            mListener.onVideoCached();
        });
    }

    public void showAD() {
        if (!mLoaded || !(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            mListener.onError(new AdError(4014, "广告未加载或页面已关闭"));
            return;
        }
        Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View blank = new View(mContext);
        blank.setBackgroundColor(Color.BLACK);
        dialog.setContentView(blank, new ViewGroup.LayoutParams(-1, -1));
        dialog.setCancelable(false);
        dialog.show();
        mListener.onADShow();
        mListener.onADExpose();
        mHandler.postDelayed(() -> {
            mListener.onVideoComplete();
            mListener.onReward();
            dialog.dismiss();
            mListener.onADClose();
        }, PLAY_TIME);
    }
}
