package ru.evtatia.sdk.auth.email.enter.presentation

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import effects.FlowEffects
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import process.ProcessDialogs
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ActivityCallback
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmInfo
import sheets.WaitConfirmSheets
import viewmodel.RuntimeViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EmailEnterScreen(
    viewModel: RuntimeViewModel<EmailEnterState, EmailEnterAction, EmailEnterEffect>,
    route: AuthRoute.EmailEnter,
    config: Config,
    remoteConfig: RemoteConfig,
    activityCallback: ActivityCallback,
    router: AuthRouter,
) {
    val context = LocalContext.current
    // No replay or buffer, so a message emitted while nothing collects it is dropped.
    val messages = remember { MutableSharedFlow<String>() }
    val coroutineScope = rememberCoroutineScope()
    val waitConfirmInfo = remember { mutableStateOf<WaitConfirmInfo?>(null) }
    val sheetState = rememberModalBottomSheetState()
    // Saveable so an open process dialog reappears after the activity is recreated; the
    // wait-confirm info below uses plain remember and does not.
    val showProcess = rememberSaveable { mutableStateOf(false) }
    val retry = { viewModel.handleAction(EmailEnterAction.Retry(route)) }
    // RESULT_OK retries with the same route; any other code, cancel included, leaves the screen.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.handleAction(EmailEnterAction.Retry(route))
        } else {
            router.back()
        }
    }

    FlowEffects.observe(viewModel.effects) { effect ->
        handleEmailEnterEffect(
            effect,
            messages,
            activityCallback,
            router,
            route,
            showProcess,
            waitConfirmInfo,
            retry,
            launcher,
            context,
            config,
        )
    }

    // failures are shown to the user as messages
    FlowEffects.observe(viewModel.exceptions) { failure ->
        messages.emit(failure.toErrorMessage(context))
    }

    // Until the first state arrives the screen shows content with no progress.
    val content = FlowEffects.observeAsState(
        viewModel.states,
        EmailEnterContent(isProgress = false),
    ) { state -> state.toContent(activityCallback) }.value

    val isWebBankir = config.productType == Config.ProductType.WEBBANKIR
    // The route's email takes precedence over the configured one; null when neither is set.
    val prefilled = route.prefilledEmail ?: config.prefilledData?.email

    EmailEnterScreenContent(
        content = content,
        messages = messages,
        config = config,
        remoteConfig = remoteConfig,
        isWebBankir = isWebBankir,
        prefilledEmail = prefilled,
        onSubmit = { email: String -> viewModel.handleAction(EmailEnterAction.Submit(email)) },
        onBack = { router.back() },
        onSkip = { viewModel.handleAction(EmailEnterAction.Skip(route)) },
    )

    // Only a failure hides the dialog here; success dispatches RestartProcess.
    if (showProcess.value) {
        ProcessDialogs.ProcessDialog(
            activityCallback = activityCallback,
            processType = route.processType,
            onSuccess = {
                viewModel.handleAction(EmailEnterAction.RestartProcess)
            },
            onFailure = {
                showProcess.value = false
            },
        )
    }

    val info = waitConfirmInfo.value
    if (info != null) {
        // Info is cleared only after the hide finishes, so the sheet stays composed while it
        // animates out.
        WaitConfirmSheets.WaitConfirmSheet(info, sheetState) {
            // invokeOnCompletion also runs when the launch is cancelled, so the info is cleared
            // either way.
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                waitConfirmInfo.value = null
            }
        }
    }

    // A constant key runs Init once each time the screen enters composition, not on recomposition.
    LaunchedEffect(true) {
        viewModel.handleAction(EmailEnterAction.Init(route))
    }
}
