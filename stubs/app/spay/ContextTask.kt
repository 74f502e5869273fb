// Stand-in for the SPay SDK's collector that hands each value to the payment settings with a context (absent from the first commit)
package app.spay

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector

class ContextTask(
    private val settings: PaymentSettings,
    private val context: Context,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = settings.apply(value, context, kind)
}
