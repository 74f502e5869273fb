// Stand-in for the SPay SDK's collector that maps each value before handing it on (absent from the first commit)
package app.spay

import app.mapping.Mapper
import kotlinx.coroutines.flow.FlowCollector

class FlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val mapper: Mapper,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(mapper.map(value))
}
