/*
 * Builds a new service on every get() call from the Context supplied by the wrapped provider.
 */
package app.spay

import android.content.Context
import app.device.AppContextProvider
import app.device.NetworkInfoCollector
import app.di.Provider
import app.platform.PlatformService

// kind selects which context-bound service is created.
class ContextServiceProvider(contextProvider: AppContextProvider, val kind: Int) : Provider<Any> {
    val contextProvider: Provider<*> = contextProvider

    override fun get(): Any {
        val context = contextProvider.get() as Context
        return when (kind) {
            0 -> PlatformService(context)
            1 -> ContextService(context)
            // Kind 2 passes 1 to NetworkInfoCollector; every unmatched kind, such as 5 or -1,
            // passes 2.
            2 -> NetworkInfoCollector(context, 1)
            else -> NetworkInfoCollector(context, 2)
        }
    }
}
