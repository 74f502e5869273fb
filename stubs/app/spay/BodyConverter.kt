// Stand-in for the SPay SDK's BodyConverter (absent from the first commit): it reads a response body, and holds the SDK's component that its screens read
package app.spay

import okhttp3.ResponseBody

open class BodyConverter {
    /** The text of a response body; null for anything else. */
    open suspend fun readBody(p0: Any?): Any? = (p0 as? ResponseBody)?.string()

    companion object {
        /** Set when the SDK starts; null before. */
        @JvmField
        var paymentsCallbacks: PaymentsCallbacks? = null

        /** Screen lifecycle events that screens report to their view models. */
        const val START = "START"
        const val STOP = "STOP"
        const val UI_ATTACHED = "UI_ATTACHED"
        const val UI_DETACHED = "UI_DETACHED"
        const val screenStarted = "SCREEN_STARTED"
        const val screenStopped = "SCREEN_STOPPED"
    }
}
