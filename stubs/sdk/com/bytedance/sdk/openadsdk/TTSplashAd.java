/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a blank splash ad that reports itself
 * shown when it is attached and its time over three seconds later.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class TTSplashAd {

    /**
     * How long the blank splash stays, in milliseconds.
     */
    public static final long SHOW_TIME = 3000L;

    private final View mView;
    private AdInteractionListener mListener;

    TTSplashAd(Context context) {
        mView = new View(context);
        mView.setBackgroundColor(Color.WHITE);
        mView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (mListener != null) {
                    mListener.onAdShow(v, 1);
                }
                v.postDelayed(() -> {
                    if (mListener != null) {
                        mListener.onAdTimeOver();
                    }
                }, SHOW_TIME);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getSplashView() {
        return mView;
    }

    public int getInteractionType() {
        return 2;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        mListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
