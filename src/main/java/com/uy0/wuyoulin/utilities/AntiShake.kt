package com.uy0.wuyoulin.utilities

/**
 * check() returns true when the call comes too soon after the last accepted one for the same key,
 * so the caller should ignore it.
 */
object AntiShake {

    private val queue = LimitQueue<OneClick>(20)

    @JvmStatic
    @JvmOverloads
    fun check(obj: Any?, clickDelayTime: Int = Time.CLICK_DELAY_TIME): Boolean {
        val methodName: String
        if (obj == null) {
            // With no key, the caller's method name from the call stack is used, so all null calls
            // from one method share one throttle. The caller is the first frame after
            // getStackTrace outside this object, whichever overload it called.
            val stackTrace = Thread.currentThread().stackTrace
            val element = stackTrace.drop(1).first { it.className != AntiShake::class.java.name }
            methodName = element.methodName
        } else {
            methodName = obj.toString()
        }

        val arrayList = queue.arrayList
        for (click in arrayList) {
            if (click.methodName == methodName) {
                return click.check(clickDelayTime)
            }
        }

        // Only the 20 newest keys are kept; an evicted key starts fresh on its next call.
        val click = OneClick(methodName)
        queue.offer(click)
        return click.check(clickDelayTime)
    }

}
