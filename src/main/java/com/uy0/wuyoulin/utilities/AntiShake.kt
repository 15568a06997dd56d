package com.uy0.wuyoulin.utilities

/**
 * check() returns true when the call comes too soon after the last accepted one for the same key,
 * so the caller should ignore it.
 */
object AntiShake {

    private val queue = LimitQueue<OneClick>(20)

    @JvmStatic
    @JvmOverloads
    fun check(obj: Any?, clickDelayTime: Int = 500): Boolean {
        val methodName: String
        if (obj == null) {
            // With no key, the method name from the call stack is used, so all null calls from one
            // method share one throttle.
            val stackTrace = Thread.currentThread().stackTrace
            val element = stackTrace[2]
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
