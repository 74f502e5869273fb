package ru.fp.sdk.corext

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers as IoDispatchers
import kotlinx.coroutines.CoroutineScope as Scope
import kotlinx.coroutines.CoroutineDispatcher as DispatcherHolder
import kotlinx.coroutines.Dispatchers as DispatcherProvider

class CollectSuspendLambda(
    val holder: LazySessionHolder,
    val variant: Int
) : suspend (Scope) -> Any? {
    override suspend fun invoke(scope: Scope): Any? {
        // Variant 0 loads the list with the session; any other variant fetches server params on
        // the background dispatcher.
        return when (variant) {
            0 -> {
                val session = holder.getSession()
                ListLoader.loadList(session)
            }
            else -> {
                val session = holder.getSession()
                val fetcher = ServerParamsFetcher(session, 2)
                val dispatcherHolder: DispatcherHolder = IoDispatchers.IO
                // withContext suspends this coroutine until the fetch finishes and returns its
                // result.
                withContext(DispatcherProvider.IO, fetcher)
            }
        }
    }
}
