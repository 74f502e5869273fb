// Stand-in for the SPay SDK's handler of SDK events that need a context (absent from the first commit)
package app.spay

import android.content.Context

interface SdkEventHandler {
    fun onEvent(event: Any?, context: Context, mode: Int)
}
