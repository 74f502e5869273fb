// Stand-in for the SPay SDK's collector that hands each screen state to its handler (absent from the first commit)
package app.spay

import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val handler: ScreenStateHandler, private val variant: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = handler.onState(value, variant)
}
