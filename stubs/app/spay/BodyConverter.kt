// Stand-in for the SPay SDK's BodyConverter (absent from the first commit): the suspend members its coroutine frames resume, and the SDK's component holder its screens read
package app.spay

abstract class BodyConverter {
    abstract suspend fun readBody(p0: Any?): Any?

    companion object {
        /** Set when the SDK starts; null before. */
        @JvmField
        var paymentsCallbacks: PaymentsCallbacks? = null

        /** Screen lifecycle events that screens report to their view models. */
        const val START = "START"
        const val STOP = "STOP"
        const val UI_ATTACHED = "UI_ATTACHED"
        const val UI_DETACHED = "UI_DETACHED"
    }
}
