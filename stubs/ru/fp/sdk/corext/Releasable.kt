// Stand-in for the releasable component type of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

interface Releasable {
    /** Drops the component's listener once it is done. */
    suspend fun awaitDisplayListener()

    fun stop()
}
