// Stand-in for a logger of the anti-fraud SDK (ru.fp), which is not served; its remote event log is not here.
package ru.fp.sdk.corext

import android.util.Log

/** Writes the SDK's reports to the platform log. */
object Logger3 {
    fun report(tag: String, message: String, error: Throwable, sendAsEvent: Boolean) {
        Log.w(tag, message, error)
    }
}
