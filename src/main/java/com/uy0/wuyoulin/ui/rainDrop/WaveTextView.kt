/*
 * Runs a looping scale pulse while the view is visible on screen and clears it otherwise.
 */
package com.uy0.wuyoulin.ui.rainDrop

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.appcompat.widget.AppCompatTextView

/**
 * A hint text that pulses gently, like a wave, while it is shown.
 */
class WaveTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The callback also fires when an ancestor changes, so isShown checks that every ancestor
        // is visible too. Each pulse grows to 108% about the centre over 500 ms, then reverses,
        // without end.
        if (visibility == VISIBLE && isShown) {
            startAnimation(ScaleAnimation(1f, 1.08f, 1f, 1.08f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 500
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
            })
        } else {
            clearAnimation()
        }
    }
}
