// Stand-in for a source holder of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableStateFlow

/** The items a source reports, as a flow. */
class SourceHolder {
    val items = MutableStateFlow<List<Any?>>(emptyList())
}
