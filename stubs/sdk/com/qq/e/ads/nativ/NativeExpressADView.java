/*
 * Stand-in for the GDT ad SDK (com.qq.e): a blank express ad. It reports itself rendered when asked
 * and exposed once it is on screen.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {

    private final NativeExpressAD.NativeExpressADListener mListener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        mListener = listener;
        TextView blank = new TextView(context);
        blank.setText("广告");
        blank.setTextColor(Color.GRAY);
        blank.setBackgroundColor(Color.LTGRAY);
        addView(blank, new LayoutParams(LayoutParams.MATCH_PARENT, 120));
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                mListener.onADExposure(NativeExpressADView.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public AdData getBoundData() {
        return new AdData();
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
    }

    /**
     * Rendering always succeeds here, posted to the main thread; the real SDK can instead report
     * onRenderFail.
     */
    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> mListener.onRenderSuccess(this));
    }

    public void destroy() {
        removeAllViews();
    }
}
