package app.spay

import integrity.IntegrityListener
import spay.sdk.RedirectActivity

class SequentialRunner : IndexCallback, IntegrityListener {

    // Returns the first handled result of the handlers that accept the redirect, else NoRedirectResult.
    suspend fun runAll(list: ArrayList<RedirectHandler>, activity: RedirectActivity): BankAuthResultApi {
        // Handlers run in list order. One that accepts but returns an unhandled result lets the
        // next handler try.
        list.forEach { handler ->
            if (handler.awaitRedirectResult(activity)) {
                val result = handler.openRedirect(2, activity)
                if (result.isHandled()) {
                    return result
                }
            }
        }
        return NoRedirectResult()
    }

    override fun onIndex(i: Int) = Unit
}
