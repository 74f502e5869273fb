// Stand-in for the SPay SDK's logger (absent from the first commit)
package app.spay

import android.util.Log

object Logger {
    @JvmStatic
    fun log(message: String, level: Int) {
        Log.println(level.coerceIn(Log.VERBOSE, Log.ASSERT), "SPaySDK", message)
    }
}
