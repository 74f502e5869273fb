// Stand-in for the SPay SDK's handler of redirect events: each event closes the redirect (absent from the first commit)
package app.spay

import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.RedirectActivity

class RedirectEventHandler(
    private val kind: Int,
    private val state: Any?,
    private val activity: RedirectActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        RedirectActivity.handleRedirect(activity)
    }
}
