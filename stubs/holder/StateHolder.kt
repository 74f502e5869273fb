// Stand-in for a state holder of the anti-fraud SDK (ru.fp), which is not served.
package holder

import kotlinx.coroutines.flow.MutableStateFlow

/** One state value, as a flow. */
class StateHolder {
    val flow = MutableStateFlow<Any?>(null)
}
