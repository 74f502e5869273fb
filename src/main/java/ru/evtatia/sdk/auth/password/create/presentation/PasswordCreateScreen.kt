package ru.evtatia.sdk.auth.password.create.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext

import dialog.ResetProcessDialog

import flowext.CollectEffects
import flowext.collectAsMappedState

import kotlinx.coroutines.flow.MutableSharedFlow

import notice.Notice

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.password.create.PasswordCreateAction
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ActivityCallback

import viewmodel.RuntimeViewModel

@Composable
fun PasswordCreateScreen(
    viewModel: RuntimeViewModel,
    route: AuthRoute.PasswordCreate,
    resultData: ResultData,
    remoteConfig: RemoteConfig,
    productType: Config.ProductType,
    activityCallback: ActivityCallback,
    router: AuthRouter,
) {
    val context = LocalContext.current
    // Remembered so the effect handler and the content emit to and show from one flow across
    // recompositions.
    val presenter = remember { MutableSharedFlow<Notice>() }
    // Saveable, so an open reset dialog stays open after a configuration change.
    val dialogVisible = rememberSaveable { mutableStateOf(false) }
    val isEmailSet = route.isEmailSet
    val processType = route.processType
    // The handler is rebuilt whenever any of these keys changes, so it never holds a stale router,
    // context or route.
    val effectHandler = remember(dialogVisible, presenter, context, activityCallback, resultData, router, route) {
        PasswordCreateEffectHandler(
            presenter = presenter,
            errorMapper = activityCallback,
            router = router,
            dialogVisible = dialogVisible,
            context = context,
            resultData = resultData,
            route = route,
        )
    }
    CollectEffects(viewModel.effects, effectHandler::handle)
    val defaultErrorEffect = remember(presenter, context) { DefaultErrorEffect(presenter, context) }
    CollectEffects(viewModel.exceptions, defaultErrorEffect::handle)
    // Shows the default view state until the view model's first state arrives.
    val value = collectAsMappedState(viewModel.state, PasswordCreateViewState(), { it.toViewState() }).value

    PasswordCreateContent(
        value,
        presenter,
        isEmailSet,
        remoteConfig,
        processType,
        productType,
        router::back,
        { viewModel.handleAction(PasswordCreateAction.PasswordChanged(it)) },
        { viewModel.handleAction(PasswordCreateAction.MarketingAcceptanceChanged(it)) },
        { viewModel.handleAction(PasswordCreateAction.Submit(route)) },
        { viewModel.handleAction(PasswordCreateAction.PasswordConfirmationChanged(it)) },
        { viewModel.handleAction(PasswordCreateAction.SubmitWithEmail(route)) },
        { viewModel.handleAction(PasswordCreateAction.EmailChanged(it)) },
    )
    // The dialog's dismiss callback resets this flag; restarting sends RestartProcess.
    if (dialogVisible.value) {
        ResetProcessDialog(
            activityCallback,
            route.processType,
            { viewModel.handleAction(PasswordCreateAction.RestartProcess) },
            { dialogVisible.value = false },
        )
    }
    // A constant key runs Init once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(null) {
        viewModel.handleAction(PasswordCreateAction.Init(route))
    }
}
