// Stand-in for the scoped launcher of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches the SDK's jobs in its scope. */
class ScopedLauncher(val scope: CoroutineScope) {
    fun launch(block: suspend CoroutineScope.() -> Any?): Job = scope.launch { block() }
}
