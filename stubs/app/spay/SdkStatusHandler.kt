// Stand-in for the SPay SDK's handler of SDK statuses (absent from the first commit)
package app.spay

import android.content.Context

interface SdkStatusHandler {
    fun onStatus(status: Any?, context: Context, variant: Int)
}
