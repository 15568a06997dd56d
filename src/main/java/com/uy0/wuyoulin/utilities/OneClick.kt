/*
 * Throttles one named action: check returns false and records the time when more than
 * clickDelayTime ms have passed since the last accepted call, and true otherwise.
 */
package com.uy0.wuyoulin.utilities

import java.util.Calendar

class OneClick(val methodName: String) {

    /**
     * Zero makes the first check pass.
     */
    private var lastClickTime: Long = 0


    @JvmOverloads
    fun check(clickDelayTime: Int = Time.CLICK_DELAY_TIME): Boolean {
        val calendar = Calendar.getInstance()
        val currentTime = calendar.timeInMillis
        if (currentTime - lastClickTime > clickDelayTime) {
            lastClickTime = currentTime
            return false
        }
        return true
    }

}
