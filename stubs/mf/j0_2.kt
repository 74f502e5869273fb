// Stand-in for an R8-merged private flow class of kotlinx.coroutines (flow operators' anonymous Flow, picked by kind): it hands each value of the source flow on
package mf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class j0_2(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect { collector.emit(it) }
}
