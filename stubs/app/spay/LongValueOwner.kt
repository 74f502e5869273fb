// Stand-in for the SPay SDK's owner of a long value that changes (absent from the first commit)
package app.spay

import kotlinx.coroutines.flow.MutableStateFlow

abstract class LongValueOwner {
    val valueFlow: MutableStateFlow<Long> = MutableStateFlow(0L)

    abstract fun onValue(value: Long)
}
