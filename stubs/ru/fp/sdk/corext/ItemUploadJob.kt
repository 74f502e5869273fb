// Stand-in for the item upload job of the anti-fraud SDK (ru.fp), which no first-commit file declares; its server is not here.
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope

/** Uploads the items through the session and returns those uploaded; no server is here, so none is. */
class ItemUploadJob(
    private val items: List<Any?>,
    private val session: LazySessionHolder.Session,
    private val mode: Int,
) : suspend (CoroutineScope) -> List<Any?> {
    override suspend fun invoke(scope: CoroutineScope): List<Any?> = emptyList()
}
