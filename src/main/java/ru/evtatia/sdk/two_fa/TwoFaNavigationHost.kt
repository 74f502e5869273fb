/*
 * Hosts the two-factor confirmation flow in Compose. The composable remembers a navigation
 * controller and a shared items list, then starts a navigation host at the entry point route with
 * default transitions and a graph builder. The builder is an EntryPointNavGraph that registers
 * every destination. It is remembered against all its inputs, so a new graph is built only when
 * one of them changes. The success and close callbacks pass unchanged to each screen that receives
 * them.
 */
package ru.evtatia.sdk.two_fa

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.db.DataHolder
import ru.evtatia.sdk.kassa.payments.model.NavControllerProvider
import ru.evtatia.sdk.kassa.payments.navigation.NavGraphContent
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.confirmationHelp.impl.ConfirmationHelpLambda
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmDependencies
import ru.evtatia.sdk.two_fa.entryPoint.impl.LoadingContextInteractor
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallRepositoryImpl
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor

/**
 * Only the companion's content function is exposed; the class itself declares no instance members.
 */
public abstract class TwoFaNavigationHost {

    public companion object {

        @JvmStatic
        @Composable
        public fun content(
            entryPointDependencies: LoadingContextInteractor,
            smsConfirmDependencies: SmsConfirmInteractor,
            phoneCallDependencies: PhoneCallRepositoryImpl,
            emailConfirmDependencies: EmailConfirmDependencies,
            config: Config,
            resourceMapper: DataHolder,
            analyticsLogger: AnalyticsLogger?,
            onConfirmSuccess: () -> Unit,
            onConfirmClosed: () -> Unit
        ) {
            // This controller drives the host and is also one of the builder's remember keys, so a
            // new controller produces a new graph.
            val navController: NavHostController = NavControllerProvider.rememberNavController()
            // Shared between the entry point and the phone call screen for the whole composition
            val items = remember { mutableListOf<() -> Unit>() }
            NavGraphContent.navHost(
                navController = navController,
                startDestination = Route.EntryPoint,
                enterTransition = remember { ConfirmationHelpLambda(3) },
                exitTransition = remember { ConfirmationHelpLambda(4) },
                popExitTransition = remember { ConfirmationHelpLambda(5) },
                builder = remember(
                    config,
                    entryPointDependencies,
                    resourceMapper,
                    items,
                    navController,
                    onConfirmSuccess,
                    onConfirmClosed,
                    smsConfirmDependencies,
                    analyticsLogger,
                    emailConfirmDependencies,
                    phoneCallDependencies
                ) {
                    // The host callbacks are renamed here: onConfirmSuccess becomes onSuccess and
                    // onConfirmClosed becomes onClosed for every destination.
                    EntryPointNavGraph(
                        config = config,
                        entryPointDependencies = entryPointDependencies,
                        resourceMapper = resourceMapper,
                        items = items,
                        navController = navController,
                        onSuccess = onConfirmSuccess,
                        onClosed = onConfirmClosed,
                        smsConfirmDependencies = smsConfirmDependencies,
                        analyticsLogger = analyticsLogger,
                        emailConfirmDependencies = emailConfirmDependencies,
                        phoneCallDependencies = phoneCallDependencies
                    )
                }
            )
        }
    }
}
