/*
 * Suspend function object whose variant picks the job: 0 loads a list from the holder's session,
 * and any other value fetches server parameters with that session.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

class CollectSuspendLambda(
    val holder: LazySessionHolder,
    val variant: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (variant) {
            0 -> {
                val session = holder.getSession()
                ListLoader.loadList(session)
            }
            else -> {
                val session = holder.getSession()
                val fetcher = ServerParamsFetcher(session, 2)
                // Runs the fetcher on the IO dispatcher and suspends until it returns.
                withContext(Dispatchers.IO, fetcher)
            }
        }
    }
}
