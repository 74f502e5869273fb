// Stand-in for the SPay SDK's collector that hands each SDK event to its handler (absent from the first commit)
package app.spay

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector

class SdkEventCollector(
    private val handler: SdkEventHandler,
    private val context: Context,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = handler.onEvent(value, context, mode)
}
