// Stand-in for an event hub of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableSharedFlow

/** Events handed to its collectors as they come. */
class EventHub {
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}
