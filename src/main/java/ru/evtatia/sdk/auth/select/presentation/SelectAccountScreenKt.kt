package ru.evtatia.sdk.auth.select.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext

import dialogs.NewAccountInformerDialog

import kotlinx.coroutines.flow.MutableSharedFlow

import observe.CollectEffects
import observe.collectState

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ActivityCallback

import viewmodel.RuntimeViewModel

@Composable
internal fun SelectAccountScreen(
    viewModel: RuntimeViewModel,
    route: AuthRoute.SelectAccount,
    config: Config,
    activityCallback: ActivityCallback,
    authRouter: AuthRouter,
) {
    val context = LocalContext.current
    // remember keeps one flow across recompositions for both collectors and the view. It has no
    // replay, so a message emitted while nobody collects is dropped.
    val notifications = remember { MutableSharedFlow<String>() }
    // rememberSaveable keeps the informer flag across configuration changes; handleEffect receives
    // it and the dialog's reset clears it.
    val showNewAccountInformer = rememberSaveable { mutableStateOf(false) }
    CollectEffects(viewModel.effects) { effect ->
        handleEffect(effect, notifications, activityCallback, authRouter, route, showNewAccountInformer)
    }
    // Each exception becomes a message text on the shared notifications flow.
    CollectEffects(viewModel.exceptions) { exception ->
        notifications.emit(errorMessage(context, exception))
    }
    val state : SelectAccountViewState? by viewModel.states.collectState(SelectAccountViewState) { it }
    SelectAccountView(
        viewState = state,
        notifications = notifications,
        processType = route.processType,
        productType = config.productType,
        remoteConfig = config.remoteConfig,
        accounts = route.accounts,
        showServices = config.showServices,
        showNewAccountInformer = config.showNewAccountInformer,
        onBack = authRouter::back,
        onCreateAccount = { viewModel.onCreateAccount(route.processType) },
        onAccountSelected = { account ->
            viewModel.onAccountSelected(account, route.processType)
        }
    )
    // The dialog stays up while the flag is set; dismissing calls viewModel.onBack.
    if (showNewAccountInformer.value) {
        NewAccountInformerDialog(
            activityCallback = activityCallback,
            processType = route.processType,
            onDismiss = { viewModel.onBack() },
            reset = { showNewAccountInformer.value = false }
        )
    }
    // A constant key runs onStart once per entry into composition, not on each recomposition.
    LaunchedEffect(null) {
        viewModel.onStart(route.accounts)
    }
}
