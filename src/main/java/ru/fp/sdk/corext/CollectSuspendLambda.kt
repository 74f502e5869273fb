package ru.fp.sdk.corext

import app.state2.CoroutineLauncher
import app.state2.IoDispatchers
import coroutines.Scope
import dispatch.DispatcherHolder
import dispatch.DispatcherProvider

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
                val dispatcherHolder: DispatcherHolder = IoDispatchers.defaultHolder
                // withContext suspends this coroutine until the fetch finishes and returns its
                // result.
                CoroutineLauncher.withContext(DispatcherProvider.background, fetcher)
            }
        }
    }
}
