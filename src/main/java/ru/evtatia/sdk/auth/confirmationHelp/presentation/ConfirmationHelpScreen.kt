/*
 * Connects the confirmation help view model to its Compose screen. Any effect opens the feedback
 * page, and any exception puts the default error text on a notification flow. States are mapped to
 * screen models using the route and the action visibility flag.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import march.RuntimeViewModel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.webHost
import ru.evtatia.sdk.auth.confirmationHelp.presentation.ConfirmationHelpScreen
import ui.ObserveFlow
import ui.collectMappedAsState

// Feedback page on the help site.
val feedbackUrl: String = "https://${webHost.value}/page?id=536016#feedback"

@Composable
fun ConfirmationHelpController(
        viewModel: RuntimeViewModel<*, *, *>,
        route: AuthRoute.ConfirmationHelp,
        isActionVisible: Boolean,
        router: AuthRouter
) {
    val context = LocalContext.current
    // remember keeps one flow across recompositions, so the screen goes on collecting the same
    // flow it was first given.
    val notifications = remember { MutableSharedFlow<String>() }
    val uriHandler = LocalUriHandler.current

    // The effect's value is ignored, so every effect opens the same feedback URL.
    ObserveFlow(viewModel.effects) { uriHandler.openUri(feedbackUrl) }
    ObserveFlow(viewModel.exceptions) {
        notifications.emit(context.getString(R.string.auth_default_error))
    }

    // The idle state is shown until the view model's first state arrives and is mapped.
    val screenState = collectMappedAsState(viewModel.states, ConfirmationHelpIdleState) { state ->
        mapScreenState(state, route, isActionVisible)
    }.value

    // Keyed on viewModel, so a new action is built only when the view model instance changes; kind
    // 0 sends the auth help event.
    val onHelpClick = remember(viewModel) { ConfirmationHelpAction(viewModel, 0) }

    ConfirmationHelpScreen(
            screenState,
            notifications,
            onHelpClick,
            router::back
    )
}
