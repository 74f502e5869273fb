/*
 * Connects the email entry screen to its view model and draws its parts. The internal
 * EmailEnterScreen sends Init once, passes effects to handleEmailEnterEffect, turns failures into
 * messages and maps view-model states to EmailEnterContent. It shows a process dialog or a
 * wait-confirm sheet when showProcess or waitConfirmInfo is set, and both holders go to the effect
 * handler. User input comes back as Submit, Skip, Retry and RestartProcess actions.
 * EmailEnterHeader picks its texts from remote config or resources, and the public overload wraps
 * the body in a Scaffold.
 */
@file:JvmName("EmailEnterScreenKt")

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obtano.massmediablock.direct.R
import common.CollectNotices
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.flow.Flow
import palette.LocalPalette
import theme.colors
import theme.spacing
import theme.typography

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
    // Remembered so it survives recomposition. With no replay, a message emitted while nothing
    // collects it is dropped.
    val messages = remember { MutableSharedFlow<String>() }
    val coroutineScope = rememberCoroutineScope()
    // Plain remember, so the pending sheet info is lost on configuration change. By contrast,
    // rememberSaveable restores showProcess.
    val waitConfirmInfo = remember { mutableStateOf<WaitConfirmInfo?>(null) }
    val sheetState = rememberModalBottomSheetState()
    val showProcess = rememberSaveable { mutableStateOf(false) }
    val retry = { viewModel.handleAction(EmailEnterAction.Retry(route)) }
    // RESULT_OK sends the same Retry action as retry above. Any other result code, cancel
    // included, leaves the screen through router.back().
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.handleAction(EmailEnterAction.Retry(route))
        } else {
            router.back()
        }
    }

    // Each effect is handed to handleEmailEnterEffect together with the message flow, the state
    // holders, retry, the launcher and the context it may need.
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

    // Until the first state arrives, the screen shows EmailEnterContent with isProgress false.
    // Each later state is mapped by toContent with activityCallback.
    val content = FlowEffects.observeAsState(
        viewModel.states,
        EmailEnterContent(isProgress = false),
    ) { state -> state.toContent(activityCallback) }.value

    val isWebBankir = config.productType == Config.ProductType.WEBBANKIR
    // The route's email takes precedence. If the route carries none, the config's prefilled email
    // is used, and if both are null nothing is prefilled.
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

    // Shown while showProcess is true. Success asks the view model to restart the process, while
    // failure only hides the dialog.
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
        // Dismissal first animates the sheet out. waitConfirmInfo is cleared only when the hide
        // job completes, normally or by cancellation, so the sheet leaves composition after the
        // hide ends.
        WaitConfirmSheets.WaitConfirmSheet(info, sheetState) {
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                waitConfirmInfo.value = null
            }
        }
    }

    // The key is constant, so Init is sent once when the screen enters composition and not on
    // recomposition. It is sent again only if the screen leaves composition and returns.
    LaunchedEffect(true) {
        viewModel.handleAction(EmailEnterAction.Init(route))
    }
}

/**
 * Draws a title and subtitle. With useRemoteConfig both come from remoteConfig and are empty when
 * it or the value is null. Otherwise the title is a string resource and the subtitle follows
 * config.emailFillingReason.
 */
@Composable
fun EmailEnterHeader(config: Config, remoteConfig: RemoteConfig?, useRemoteConfig: Boolean) {
    if (useRemoteConfig) {
        val emailTitle = remoteConfig?.getEmailEnterScreenTitle().orEmpty()
        Text(
            text = emailTitle,
            modifier = Modifier.padding(horizontal = spacing().horizontal),
            style = typography().title
        )
        val emailSubtitle = remoteConfig?.getEmailEnterScreenSubtitle().orEmpty()
        Text(
            text = emailSubtitle,
            modifier = Modifier.padding(
                start = spacing().horizontal,
                top = spacing().vertical,
                end = spacing().horizontal
            ),
            color = colors().text.secondary,
            style = typography().body
        )
    } else {
        Text(
            text = stringResource(R.string.auth_email_enter_screen_title),
            modifier = Modifier.padding(horizontal = spacing().horizontal),
            style = typography().title
        )
        // The when is used as a value, so it must cover every constant plus null, and a new
        // EmailFillingReason constant needs a branch here. Null selects the other-reason text.
        val subtitleRes = when (config.emailFillingReason) {
            Config.EmailFillingReason.UPGRADE_STATUS -> R.string.auth_email_enter_info_upgrade_status_reason
            Config.EmailFillingReason.ISSUE_STATEMENTS -> R.string.auth_email_enter_info_statements_reason
            null -> R.string.auth_email_enter_info_other_reason
        }
        Text(
            text = stringResource(subtitleRes),
            modifier = Modifier.padding(
                start = spacing().horizontal,
                top = spacing().vertical,
                end = spacing().horizontal
            ),
            color = colors().text.secondary,
            style = typography().body
        )
    }
}

/**
 * Hosts the body in a Scaffold with a top bar and a snackbar host. Notices from the flow are
 * collected and shown through showNotice in the remembered coroutine scope.
 */
@Composable
fun EmailEnterScreen(
    state: EmailEnterContent,
    notices: Flow<*>,
    config: Config,
    remoteConfig: RemoteConfig?,
    useRemoteConfig: Boolean,
    email: String?,
    onEmailChanged: (String) -> Unit,
    onBack: Function0<Unit>,
    onActionClick: Function0<Unit>,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on coroutineScope, so the notice handler is rebuilt only if the scope changes.
    val onNotice = remember<suspend (Any?) -> Unit>(coroutineScope) {
        { notice -> showNotice(coroutineScope, notice) }
    }
    CollectNotices(notices, onNotice)
    // Seeded from email on first composition only. A later email argument does not replace text
    // already held here.
    val emailState = remember { mutableStateOf(email.orEmpty()) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { EmailEnterTopBar(onBack = onBack) },
        snackbarHost = { NoticeSnackbarHost(snackbarHostState, coroutineScope) },
        backgroundColor = LocalPalette.current.background.primary,
        content = {
            EmailEnterBody(useRemoteConfig, remoteConfig, state, onActionClick, config, emailState, onEmailChanged)
        },
    )
}
