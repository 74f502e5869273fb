package app.spay

class LifecycleCollector(
    val lifecycleOwner: BnplInstallmentsFragment,
    val flow: mf.j0_2<*>,
    val collector: BnplInstallmentsFragment,
    val mode: Int
) {

    // Every mode collects while the owner is at least STARTED; only the collect block variant differs.
    suspend fun collect() {
        // Mode 0 uses block variant 3, 1 uses 0, 2 uses 1, and any other uses 2.
        val blockMode = when (mode) {
            0 -> 3
            1 -> 0
            2 -> 1
            else -> 2
        }
        androidx.lifecycle.f1_2.k(lifecycleOwner, androidx.lifecycle.v_2.STARTED, FlowCollectBlock(flow, null, collector, blockMode))
    }
}
