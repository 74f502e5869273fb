package app.spay

// Collects the flow into the fragment's collector selected by kind.
class FlowCollectionCoroutine(
    val flow: mf.j0_2<*>,
    val fragment: BnplAgreementFragment,
    val kind: Int
) : suspend (jf.y_2) -> Unit {
    override suspend fun invoke(scope: jf.y_2) {
        // Kinds 0 and 1 keep their own collector variant. Any other value, including negatives,
        // falls back to variant 2.
        val collector = when (kind) {
            0 -> WebViewUpdateCollector(fragment, 0)
            1 -> WebViewUpdateCollector(fragment, 1)
            else -> WebViewUpdateCollector(fragment, 2)
        }
        flow.b(collector)
    }
}
