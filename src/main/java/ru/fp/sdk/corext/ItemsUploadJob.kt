/*
 * A suspend function object whose mode picks the action. Mode 0 merges the items into the
 * session's records through update and returns Unit. Any other mode uploads the items on the IO
 * dispatcher through ItemUploadJob and returns that job's result.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

class ItemsUploadJob(
    private val items: ArrayList<Any?>,
    private val provider: LazySessionHolder,
    private val mode: Int
) : suspend (CoroutineScope) -> Any? {
    // Mode 0 hands the items to the session's update; other modes upload them on the IO dispatcher.
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (mode) {
            0 -> {
                provider.getSession().update { records -> records.addAll(items) }
                return Unit
            }
            else -> {
                // Empty input returns an empty list at once, without fetching the session or
                // switching dispatcher.
                if (items.isEmpty()) return emptyList<Any?>()

                val session = provider.getSession()
                return withContext(Dispatchers.IO, ItemUploadJob(items, session, 0))
            }
        }
    }
}
