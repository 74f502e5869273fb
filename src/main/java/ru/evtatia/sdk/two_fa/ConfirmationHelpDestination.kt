/*
 * Renders the confirmation help screen as a navigation destination's content. When the host
 * invokes it, it decodes the session type from the back stack entry's typed route, reads the
 * action visibility flag from config, and passes both to ConfirmationHelpScreen with a cached
 * close callback. The first and last invocation arguments are ignored.
 */
package ru.evtatia.sdk.two_fa

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlin.jvm.functions.Function4
import ru.evtatia.sdk.auth.qrAuth.navigation.NavigationCallback
import ru.evtatia.sdk.kassa.payments.model.NavBackStackArgs
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreen
import ru.evtatia.sdk.two_fa.domain.SessionType

class ConfirmationHelpDestination(
    private val config: Config,
    private val navController: NavHostController
) : Function4<Any?, NavBackStackEntry, Composer, Any?, Unit> {

    override fun invoke(p1: Any?, p2: NavBackStackEntry, p3: Composer, p4: Any?) {
            val navBackStackEntry = p2
            val composer = p3
            // The entry must belong to Route.ConfirmationHelp, because its sessionType is decoded
            // from that route class on every invoke.
            val sessionType: SessionType = NavBackStackArgs.toRoute(
                navBackStackEntry,
                Route.ConfirmationHelp::class
            ).sessionType
            val actionVisible = config.confirmationHelpActionVisible
            // The close callback is kept until the nav controller changes
            val closeAction = composer.cache(composer.changedInstance(navController)) {
                NavigationCallback(navController, 4)
            }
            ConfirmationHelpScreen.content(
                sessionType = sessionType,
                actionVisible = actionVisible,
                onClose = closeAction,
                composer = composer,
                changed = 0
            )
    }
}
