/*
 * Builds seven equal-width day labels in one horizontal row, then colours them by check-in count
 * through setCheckInTimes. The constructor calls it with 0, so every day starts in the plain
 * colour.
 */
package com.uy0.wuyoulin.ui.rainDrop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.uy0.wuyoulin.R;

/**
 * The check-in strip of the home tab: seven days, those already checked in highlighted.
 */
public class SignInViews extends LinearLayout {

    private static final int DAYS = 7;

    public SignInViews(Context context) {
        this(context, null);
    }

    public SignInViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 1; i <= DAYS; i++) {
            TextView day = new TextView(context);
            day.setGravity(Gravity.CENTER);
            day.setText(i + "天");
            // Width 0 with weight 1 splits the row evenly among the seven days.
            addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setCheckInTimes(0);
    }

    /**
     * Highlights the days of the current week of check-ins.
     */
    public void setCheckInTimes(int times) {
        // Maps the running total onto a seven-day cycle: 7 gives 7, 8 gives 1, 10 gives 3. Zero
        // and any negative total light no day.
        int done = times == 0 ? 0 : (times - 1) % DAYS + 1;
        for (int i = 0; i < DAYS; i++) {
            TextView day = (TextView) getChildAt(i);
            day.setTextColor(ContextCompat.getColor(getContext(), i < done ? R.color.color_FFB33A : R.color.color_999999));
        }
    }
}
