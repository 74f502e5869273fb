// Stand-in for the broadcast-receiver sources of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

import kotlinx.coroutines.sync.Mutex

/** Receiver sources that a refresh prepares and then releases, one refresh at a time under the mutex. */
class ReceiverSources {
    val mutex = Mutex()
    var prepared = false
        private set
    var refreshes = 0
        private set

    fun prepare() {
        prepared = true
    }

    fun release() {
        if (prepared) refreshes++
        prepared = false
    }
}
