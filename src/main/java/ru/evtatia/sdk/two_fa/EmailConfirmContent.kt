/*
 * Holds everything the email confirmation screen needs so it can be drawn from one composable
 * entry. Content wraps the optional logger for email analytics, remembers a navigation action and
 * stable callback lambdas, then passes them with the config and dependencies to
 * EmailConfirmScreen.
 */
package ru.evtatia.sdk.two_fa

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.evtatia.sdk.auth.qrAuth.navigation.NavigationAction
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmAnalytics
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmDependencies
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmScreen

import t5.x_2

internal class EmailConfirmContent(
    private val analyticsLogger: AnalyticsLogger?,
    private val config: Config,
    private val viewModel: EmailConfirmDependencies,
    private val navigator: q6.c_2,
    private val navController: x_2,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit
) {

    @Composable
    fun Content() {
        // A null logger gives a null analytics object instead of a wrapper.
        val logger = analyticsLogger?.let { EmailConfirmAnalytics(it) }
        // Keyed on navController, so one action survives recomposition and is rebuilt only when
        // the controller changes.
        val navigationAction = remember(navController) {
            NavigationAction(navController, 3)
        }
        // Rebuilt only when onPrimaryAction changes, so the screen keeps the same lambda across
        // recompositions; the secondary action below follows the same rule.
        val primaryAction = remember(onPrimaryAction) {
            { onPrimaryAction() }
        }
        val secondaryAction = remember(onSecondaryAction) {
            { onSecondaryAction() }
        }
        EmailConfirmScreen(
            config,
            viewModel,
            navigator,
            logger,
            navigationAction,
            primaryAction,
            secondaryAction
        )
    }
}
