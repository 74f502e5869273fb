// Stand-in for the SPay SDK's logger (absent from the first commit): it writes to the Android log, at the level the caller gives (android.util.Log's numbers, 2 verbose to 7 assert)
package app.spay

import android.util.Log

object SdkLogger {
    private const val TAG = "SPaySdk"

    @JvmStatic
    fun log(message: String, throwable: Throwable?, level: Int) {
        Log.println(level.coerceIn(Log.VERBOSE, Log.ASSERT), TAG, if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }
}
