// Stand-in for the SPay SDK's collector that hands each status to its receiver (absent from the first commit)
package app.spay

import kotlinx.coroutines.flow.FlowCollector

class StatusCollector(private val target: StatusPayload, private val variant: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = target.onStatus(value, variant)
}
