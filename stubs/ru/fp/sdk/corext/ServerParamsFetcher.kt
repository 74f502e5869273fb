// Stand-in for the server-parameters fetch of the anti-fraud SDK (ru.fp), which no first-commit file declares; its server is not here.
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope

/** Fetches the SDK's parameters from its server for the session; no server is here, so there are none. */
class ServerParamsFetcher(
    private val session: LazySessionHolder.Session,
    private val mode: Int,
) : suspend (CoroutineScope) -> Map<String, Any?> {
    override suspend fun invoke(scope: CoroutineScope): Map<String, Any?> = emptyMap()
}
