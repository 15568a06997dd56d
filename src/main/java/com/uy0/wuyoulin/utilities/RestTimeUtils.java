/*
 * Keeps a text view counting down to a fixed end time. startCount measures the time left against
 * the system clock, writes it at once, and then writes it once a second through a CountDownTimer;
 * stopCount cancels that timer. Only the timer changes per instance, so startCount cancels a
 * running one first rather than leave two writing into the same view. The format resource is
 * filled with one argument, the H:MM:SS text.
 */
package com.uy0.wuyoulin.utilities;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.StringRes;

import java.util.Locale;

/**
 * Counts down to a time given in epoch seconds, showing the time left as H:MM:SS in the text view
 * through the given format string.
 */
public class RestTimeUtils {

    private final Context mContext;
    private final long mEndSeconds;
    private final TextView mTextView;
    @StringRes
    private final int mFormat;
    /**
     * Null whenever no countdown runs; startCount sets it and stopCount clears it.
     */
    private CountDownTimer mTimer;

    public RestTimeUtils(Context context, long endSeconds, TextView textView, @StringRes int format) {
        mContext = context;
        mEndSeconds = endSeconds;
        mTextView = textView;
        mFormat = format;
    }

    public void startCount() {
        stopCount();
        // The end is in seconds and the clock in milliseconds, so an end 90 seconds away gives
        // left = 90000.
        long left = mEndSeconds * 1000L - System.currentTimeMillis();
        // An end already past shows 0:00:00 and starts no timer.
        if (left <= 0) {
            show(0);
            return;
        }
        mTimer = new CountDownTimer(left, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished / 1000L);
            }

            @Override
            public void onFinish() {
                show(0);
            }
        };
        // Written before start so the text is right before the first tick; division truncates, so
        // 90500 ms shows 0:01:30.
        show(left / 1000L);
        mTimer.start();
    }

    public void stopCount() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void show(long seconds) {
        // Hours do not wrap at 24: 90061 seconds gives 25:01:01.
        String time = String.format(Locale.CHINA, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        mTextView.setText(mContext.getString(mFormat, time));
    }
}
