/*
 * Renders the phone call confirmation screen for its navigation route. On each invoke it reads the
 * next session type from the route arguments and wraps the optional analytics logger in an
 * adapter. It then hands config, dependencies, callbacks and a navigation dispatcher to
 * PhoneCallScreen. The dispatcher is built from the navigation controller and the items list
 * shared with the entry point destination, so both screens act on the same list.
 */
package ru.evtatia.sdk.two_fa

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlin.jvm.functions.Function4
import app.db.DataHolder
import ru.evtatia.sdk.kassa.payments.model.NavBackStackArgs
import ru.evtatia.sdk.kassa.payments.unbind.di.LambdaDispatcher
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallAnalyticsAdapter
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallRepositoryImpl
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallScreen

class PhoneCallDestination(
    private val config: Config,
    private val phoneCallDependencies: PhoneCallRepositoryImpl,
    private val resourceMapper: DataHolder,
    private val analyticsLogger: AnalyticsLogger?,
    private val onConfirmClosed: () -> Unit,
    private val onConfirmSuccess: () -> Unit,
    private val items: MutableList<() -> Unit>,
    private val navController: NavHostController
) : Function4<Any?, NavBackStackEntry, Composer, Any?, Unit> {

    override fun invoke(p1: Any?, p2: NavBackStackEntry, p3: Composer, p4: Any?) {
            val navBackStackEntry = p2
            val composer = p3
            // Reads the PhoneCall route's nextSessionType field, so the back stack entry must
            // belong to Route.PhoneCall.
            val sessionType: SessionType =
                NavBackStackArgs.toRoute(navBackStackEntry, Route.PhoneCall::class).nextSessionType
            // Without a logger the adapter stays null, so the screen gets no analytics adapter at
            // all.
            val phoneCallAnalyticsAdapter = analyticsLogger?.let { analyticsLogger ->
                PhoneCallAnalyticsAdapter(analyticsLogger = analyticsLogger)
            }
            // Callbacks are kept across recompositions until their inputs change
            val closeAction: () -> Unit = composer.cache(composer.changed(onConfirmClosed)) {
                { onConfirmClosed() }
            }
            val successAction: () -> Unit = composer.cache(composer.changed(onConfirmSuccess)) {
                { onConfirmSuccess() }
            }
            // The dispatcher is rebuilt if either the items list or the controller instance
            // changes. The non-short-circuit or makes both change checks run on every composition,
            // which keeps their slot usage consistent.
            val navigationAction = composer.cache(
                composer.changedInstance(items) or composer.changedInstance(navController)
            ) {
                LambdaDispatcher(5, navController, items)
            }
            PhoneCallScreen.content(
                config = config,
                phoneCallDependencies = phoneCallDependencies,
                resourceMapper = resourceMapper,
                nextSessionType = sessionType,
                phoneCallAnalyticsAdapter = phoneCallAnalyticsAdapter,
                onClose = closeAction,
                onSuccess = successAction,
                navigationAction = navigationAction,
                composer = composer,
                changed = 8
            )
    }
}
