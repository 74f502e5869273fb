/*
 * Holds the saved locals of a suspended fling step and resumes it by passing itself back into
 * q0_2.c.
 */
package app.dispatch

import app.dispatch.q0_2
import app.dispatch.y3_2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlingContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var scope: nc.m_2? = null
    var decay: n2.p0_2? = null
    var floatRef: kotlin.jvm.internal.x_2? = null
    var animation: y3_2? = null
    var flingConfig: n2.w_2? = null
    var velocity = 0f
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR-ing Int.MIN_VALUE sets only the sign bit and keeps the lower bits, so label 2 becomes
        // -2147483646.
        this.label = label or Int.MIN_VALUE
        return q0_2.c(null, 0L, null, this)
    }
}
