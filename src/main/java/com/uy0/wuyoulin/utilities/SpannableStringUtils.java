/*
 * Accumulates styled text one piece at a time. The builder holds a pending piece with its own
 * colour and alignment, and each append or create flushes that piece into one shared
 * SpannableStringBuilder, spanning only its characters, then clears the style. A style must
 * therefore be set after the append of its piece and before the next append, and it never carries
 * over. create returns the live builder itself, and a second create adds nothing new.
 */
package com.uy0.wuyoulin.utilities;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;

/**
 * Builds styled text piece by piece: each append starts a new piece, and the setters style the
 * piece added last.
 */
public class SpannableStringUtils {

    private SpannableStringUtils() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        private CharSequence mText;
        @ColorInt
        private int mForegroundColor;
        /**
         * A separate flag because every int is a valid colour, so no value of the colour field can
         * mean unset.
         */
        private boolean mHasForegroundColor;
        private Layout.Alignment mAlign;

        private Builder(CharSequence text) {
            mText = text;
        }

        public Builder setForegroundColor(@ColorInt int color) {
            mForegroundColor = color;
            mHasForegroundColor = true;
            return this;
        }

        public Builder setAlign(Layout.Alignment align) {
            mAlign = align;
            return this;
        }

        public Builder append(CharSequence text) {
            flush();
            mText = text;
            return this;
        }

        public SpannableStringBuilder create() {
            flush();
            return mBuilder;
        }

        private void flush() {
            // Nothing is pending after a flush, so create twice, or append straight after create,
            // adds no empty piece.
            if (mText == null) {
                return;
            }
            // start and end bracket just this piece: "ab" then "cde" gives 0..2 and then 2..5.
            int start = mBuilder.length();
            mBuilder.append(mText);
            int end = mBuilder.length();
            if (mHasForegroundColor) {
                // EXCLUSIVE_EXCLUSIVE keeps text appended later out of this span.
                mBuilder.setSpan(new ForegroundColorSpan(mForegroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (mAlign != null) {
                mBuilder.setSpan(new AlignmentSpan.Standard(mAlign), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Reset so the next piece starts unstyled.
            mText = null;
            mHasForegroundColor = false;
            mAlign = null;
        }
    }
}
