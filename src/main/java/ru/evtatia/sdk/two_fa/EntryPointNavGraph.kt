/*
 * Registers the two-factor flow's five destinations on a navigation graph builder: entry point,
 * SMS confirmation, email confirmation, phone call and confirmation help. Each route is keyed by a
 * Route class and paired with a content object. These objects receive the shared config, resource
 * mapper and navigation controller, and most also receive the flow's success and close callbacks.
 * The same items list goes to both the entry point and the phone call destination, so both work on
 * one list instance. Only the confirmation help route passes transitions here.
 */
package ru.evtatia.sdk.two_fa

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import kotlin.jvm.functions.Function1
import app.db.DataHolder
import ru.evtatia.sdk.auth.router.account.AccountEntryPointContent
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmDependencies
import ru.evtatia.sdk.two_fa.entryPoint.impl.LoadingContextInteractor
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallRepositoryImpl
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import ru.evtatia.sdk.two_fa.confirmationHelp.impl.ConfirmationHelpLambda
import ru.evtatia.sdk.kassa.payments.model.mapper.NavControllerHelper

/**
 * Holds every dependency the destinations need. TwoFaNavigationHost recreates this builder only
 * when one of these values changes.
 */
class EntryPointNavGraph(
    private val config: Config,
    private val entryPointDependencies: LoadingContextInteractor,
    private val resourceMapper: DataHolder,
    private val items: MutableList<() -> Unit>,
    private val navController: NavHostController,
    private val onSuccess: () -> Unit,
    private val onClosed: () -> Unit,
    private val smsConfirmDependencies: SmsConfirmInteractor,
    private val analyticsLogger: AnalyticsLogger?,
    private val emailConfirmDependencies: EmailConfirmDependencies,
    private val phoneCallDependencies: PhoneCallRepositoryImpl
) : Function1<NavGraphBuilder, Unit> {

    override fun invoke(p1: NavGraphBuilder) {
        NavControllerHelper.composable(
            receiver = p1,
            route = Route.EntryPoint::class,
            content = AccountEntryPointContent(
                config = config,
                entryPointDependencies = entryPointDependencies,
                resourceMapper = resourceMapper,
                items = items,
                navController = navController,
                onSuccess = onSuccess,
                onClosed = onClosed
            )
        )
        // The callbacks are passed positionally here as onClosed, then onSuccess. The entry point
        // takes them by name, so this order must match SmsConfirmContent's constructor.
        NavControllerHelper.composable(
            receiver = p1,
            route = Route.SmsConfirm::class,
            content = SmsConfirmContent(
                config,
                smsConfirmDependencies,
                resourceMapper,
                analyticsLogger,
                onClosed,
                onSuccess,
                navController
            )
        )
        // The argument order again differs from the other routes, with analyticsLogger first. It
        // must follow EmailConfirmContent's parameter order exactly.
        NavControllerHelper.composable(
            receiver = p1,
            route = Route.EmailConfirm::class,
            content = EmailConfirmContent(
                analyticsLogger, config, emailConfirmDependencies, resourceMapper, navController, onClosed, onSuccess
            )
        )
        NavControllerHelper.composable(
            receiver = p1,
            route = Route.PhoneCall::class,
            content = PhoneCallDestination(
                config,
                phoneCallDependencies,
                resourceMapper,
                analyticsLogger,
                onClosed,
                onSuccess,
                items,
                navController
            )
        )
        // The same transition instance serves both enter and exit
        val transition = ConfirmationHelpLambda(7)
        // Popping back to this screen uses its own transition object. No pop exit transition is
        // set for this route.
        NavControllerHelper.composable(
            receiver = p1,
            route = Route.ConfirmationHelp::class,
            enterTransition = transition,
            exitTransition = transition,
            popEnterTransition = ConfirmationHelpLambda(8),
            content = ConfirmationHelpDestination(config, navController)
        )
    }
}
