/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a blank express ad, rendered on
 * request and reported shown once it is on screen.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {

    private final TextView mView;
    private ExpressAdInteractionListener mListener;

    TTNativeExpressAd(Context context) {
        mView = new TextView(context);
        mView.setText("广告");
        mView.setGravity(Gravity.CENTER);
        mView.setTextColor(Color.GRAY);
        mView.setBackgroundColor(Color.LTGRAY);
        mView.setMinHeight(120);
        mView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (mListener != null) {
                    mListener.onAdShow(v, 1);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener != null) {
                // Always reports -1 and -2 as the size, where Pangle reports the rendered ad's
                // width and height.
                mListener.onRenderSuccess(mView, -1, -2);
            }
        });
    }

    public View getExpressAdView() {
        return mView;
    }

    /**
     * Only drops the listener here; Pangle's destroy also releases the ad.
     */
    public void destroy() {
        mListener = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
