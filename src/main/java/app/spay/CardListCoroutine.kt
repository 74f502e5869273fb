package app.spay

import mf.f1_2

// Collects the flow with a card-source collector of the given kind.
internal suspend fun runCardList(flow: f1_2, source: CardSource, kind: Int) {
    // The collector gets source and kind exactly as received.
    flow.b(ButtonEnabledCollector(source, kind))
}
