/*
 * Stand-in for AVLoadingIndicatorView (com.wang.avi), which no registry serves: a spinning
 * progress indicator that fades in and out.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void smoothToShow() {
        setVisibility(View.VISIBLE);
        animate().alpha(1f).start();
    }

    public void smoothToHide() {
        animate().alpha(0f).withEndAction(() -> setVisibility(View.GONE)).start();
    }
}
