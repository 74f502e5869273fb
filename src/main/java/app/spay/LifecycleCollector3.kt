package app.spay

import app.state2.y_2
import mf.j0_2

class LifecycleCollector3(val owner: SpayScreen, val flow: j0_2<Any?>, val callback: SloViewHolder, val mode: Int) : suspend (y_2) -> Unit {
    // Collects the flow while the owner is at least STARTED
    override suspend fun invoke(scope: y_2) {
        // The mode is inverted here: mode 0 becomes block mode 1, and any other mode becomes 0.
        val blockMode = if (mode == 0) 1 else 0
        androidx.lifecycle.f1_2.k(owner, androidx.lifecycle.v_2.STARTED, FlowCollectorBlock(flow, null, callback, blockMode))
    }
}
