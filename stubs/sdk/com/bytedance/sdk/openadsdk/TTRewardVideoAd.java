/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a reward video that is a blank
 * full-screen dialog. Shown, it reports itself shown, complete and rewarded, and closes itself
 * after three seconds.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class TTRewardVideoAd {

    public static final long PLAY_TIME = 3000L;

    private RewardAdInteractionListener mListener;

    TTRewardVideoAd(Context context) {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View blank = new View(activity);
        blank.setBackgroundColor(Color.BLACK);
        dialog.setContentView(blank, new ViewGroup.LayoutParams(-1, -1));
        dialog.setCancelable(false);
        dialog.show();
        if (mListener != null) {
            mListener.onAdShow();
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            dialog.dismiss();
            if (mListener != null) {
                mListener.onVideoComplete();
                // Always verified, one unit with a fixed name, where Pangle passes the outcome and
                // reward configured for the slot.
                mListener.onRewardVerify(true, 1, "雨滴");
                mListener.onAdClose();
            }
        }, PLAY_TIME);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }
}
