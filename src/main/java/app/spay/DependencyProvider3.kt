/*
 * Provider whose get builds the dependency selected by id: ids 0 to 7 map to fixed constructions,
 * and any other id obtains a YooProfiler. Each branch casts component.instance to the type it
 * expects, so an instance of another type throws ClassCastException.
 */
package app.spay

import android.content.Context
import app.device.NetworkInfoCollector
import app.device.ProviderFactory
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.IReporter
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.yooprofiler.YooProfiler
import ru.evtatia.sdk.yooprofiler.YooProfilerHelper

class DependencyProvider3(val component: ProviderFactory, val id: Int) : tb.c_2<Any> {
    /**
     * Ids 0 and 2 build the same collector type, differing only in the second argument, 1 or 2.
     */
    override fun get(): Any = when (id) {
        0 -> {
            val context = component.instance as Context
            NetworkInfoCollector(context, 1)
        }
        1 -> {
            val context = component.instance as Context
            PreferencesChecker(context)
        }
        2 -> {
            val context = component.instance as Context
            NetworkInfoCollector(context, 2)
        }
        3 -> {
            val context = component.instance as Context
            ContextHelper(context)
        }
        4 -> {
            val context = component.instance as Context
            AppInfoProvider(context)
        }
        5 -> {
            // Id 5 expects a Lazy wrapping a Config; reading value may initialise it, and only its
            // productType is passed on.
            val config = component.instance as Lazy<*>
            ru.evtatia.sdk.auth.router.auth.b_2((config.value as Config).productType)
        }
        6 -> {
            val context = component.instance as Context
            val reporter: IReporter = AppMetrica.getReporter(
                context.applicationContext,
                "YOUR_APPMETRICA_API_KEY"
            )
            reporter
        }
        7 -> {
            val context = component.instance as Context
            ru.evtatia.sdk.kassa.payments.errorFormatter.a_2(context)
        }
        else -> {
            val context = component.instance as Context
            // The profiler is passed to e_2.m before it is returned, so that call happens on every
            // request for this id.
            val profiler: YooProfiler = YooProfilerHelper.createOrGet(context)
            ru.evtatia.sdk.kassa.payments.model.mapper.e_2.m(profiler)
            profiler
        }
    }
}
