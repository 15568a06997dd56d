package com.uy0.wuyoulin.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Counts a dialog's close button in: the seconds left show in the text view, and the close button
 * appears when they are over.
 */
public class TimeCount extends CountDownTimer {

    private final TextView mTextView;
    private final ImageView mCloseView;

    public TimeCount(long millisInFuture, long countDownInterval, TextView textView, ImageView closeView) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        mCloseView = closeView;
        mCloseView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setVisibility(View.VISIBLE);
        mTextView.setText((millisUntilFinished / 1000 + 1) + "s");
    }

    @Override
    public void onFinish() {
        mTextView.setVisibility(View.GONE);
        mCloseView.setVisibility(View.VISIBLE);
    }
}
