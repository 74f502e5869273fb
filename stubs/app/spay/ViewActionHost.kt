// Stand-in for the SPay SDK's view holding a timer state and a callback (absent from the first commit)
package app.spay

import kotlinx.coroutines.flow.MutableStateFlow

abstract class ViewActionHost {
    val state: MutableStateFlow<Long> = MutableStateFlow(0L)
    abstract val callback: () -> Unit
}
