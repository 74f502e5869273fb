package ru.evtatia.sdk.auth.password.enter.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import authscreens.AuthScreens
import flows.CollectFlow
import flows.collectAsMappedState
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.router.AuthRoute.PasswordEnter
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ActivityCallback
import runtime.RuntimeViewModel

@Composable
fun passwordEnterScreen(
    runtimeViewModel: RuntimeViewModel<PasswordEnterState, PasswordEnterAction, PasswordEnterEffect>,
    route: PasswordEnter,
    config: Config,
    isResetFlow: Boolean,
    activityCallback: ActivityCallback,
    authRouter: AuthRouter
) {
    val context = LocalContext.current
    // Remembered so effects and failures keep feeding the same notice flow across recompositions.
    val notices = remember { MutableSharedFlow<String>() }
    // Saveable, so an open reset dialog stays open after a configuration change.
    val showResetProcessDialog = rememberSaveable { mutableStateOf(false) }

    CollectFlow(runtimeViewModel.effects) { effect ->
        handleEffect(effect, notices, activityCallback, context, config, authRouter, route, showResetProcessDialog)
    }
    CollectFlow(runtimeViewModel.failures) { failure ->
        showFailure(failure, notices, context)
    }

    // Screen starts in the loading state until the first state arrives
    val state = collectAsMappedState(
        runtimeViewModel.states,
        PasswordEnterUiState(true, "", null)
    ) { it.toUiState() }.value

    PasswordEnterScreen(
        state,
        notices,
        config.remoteConfig,
        isResetFlow,
        route.processType,
        config.productType,
        route.account,
        config.showServices,
        activityCallback,
        authRouter::back,
        { runtimeViewModel.handleAction(PasswordEnterAction.ForgotPassword) },
        { runtimeViewModel.handleAction(PasswordEnterAction.PasswordChanged(it)) },
        { runtimeViewModel.handleAction(PasswordEnterAction.Submit(route, it)) }
    )

    // The dialog stays up until its dismiss callback clears the flag.
    if (showResetProcessDialog.value) {
        AuthScreens.ResetProcessDialog(
            activityCallback,
            route.processType,
            { runtimeViewModel.handleAction(PasswordEnterAction.RestartProcess) },
            { showResetProcessDialog.value = false }
        )
    }

    // The constant key runs Init once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(null) {
        runtimeViewModel.handleAction(PasswordEnterAction.Init(route))
    }
}
