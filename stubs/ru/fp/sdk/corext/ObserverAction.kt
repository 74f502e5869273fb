// Stand-in for an observer action of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

/** Refreshes the receiver sources it observes. */
class ObserverAction(private val sources: ReceiverSources) {
    suspend fun execute() {
        SourcesCollector(sources, 2).refresh()
    }
}
