package app.spay

// Coroutine body that collects a flow into a BNPL collector.

class CollectStateCoroutine(
    private val variant: Int,
    private val flow: mf.f1_2,
    private val owner: ViewLifecycleOwner
) {
    suspend fun run() {
        val collector = BnplLifecycleCollector(owner, if (variant == 0) 2 else 1)
        flow.b(collector)
    }
}
