/*
 * Holds everything the SMS confirmation screen needs. Content wraps the optional logger for SMS
 * analytics, remembers the back and help lambdas and a navigation action, then passes them with
 * the config and interactor to SmsConfirmScreen.
 */
package ru.evtatia.sdk.two_fa

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.evtatia.sdk.auth.qrAuth.navigation.NavigationAction
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmAnalytics
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmScreen

import t5.x_2

internal class SmsConfirmContent(
    private val config: Config,
    private val viewModel: SmsConfirmInteractor,
    private val navigator: q6.c_2,
    private val analyticsLogger: AnalyticsLogger?,
    private val onBack: () -> Unit,
    private val onHelp: () -> Unit,
    private val navController: x_2
) {

    @Composable
    fun Content() {
        val logger = analyticsLogger?.let { SmsConfirmAnalytics(it) }
        // Keyed on onBack, so the lambda stays the same across recompositions until the callback
        // changes; helpAction works the same way.
        val backAction = remember(onBack) {
            { onBack() }
        }
        val helpAction = remember(onHelp) {
            { onHelp() }
        }
        // Rebuilt only when navController changes.
        val navigationAction = remember(navController) {
            NavigationAction(navController, 2)
        }
        // The argument order differs from the email screen: logger comes before the back and help
        // actions, and the navigation action is last.
        SmsConfirmScreen(
            config, viewModel, navigator, logger, backAction, helpAction, navigationAction
        )
    }
}
