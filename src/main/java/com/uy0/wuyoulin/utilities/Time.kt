/*
 * Holds a single shared constant, CLICK_DELAY_TIME, set to 500.
 */
package com.uy0.wuyoulin.utilities

object Time {

    const val CLICK_DELAY_TIME: Int = 500

}
