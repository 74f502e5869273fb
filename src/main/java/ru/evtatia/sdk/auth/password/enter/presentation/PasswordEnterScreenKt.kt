/*
 * Connects a RuntimeViewModel to the password-entry UI. passwordEnterScreen collects effects and
 * failures into handlers, maps each state to a PasswordEnterUiState, turns user events into
 * PasswordEnterAction values, shows the reset-process dialog while its flag is set and sends Init
 * once. PasswordEnterScreen hosts a Scaffold with a top bar, a snackbar fed from the notice flow,
 * and the form. buildErrorMessage formats the attempt-aware password error.
 */
@file:JvmName("PasswordEnterScreenKt")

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obtano.massmediablock.direct.R
import effects.CollectNotices
import lf.w_2
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.utils.FailureMessageMapper
import snackbar.rememberNoticeController
import theme.LocalAppTheme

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
    // A SharedFlow with no replay or buffer: a notice emitted while nothing is subscribed is
    // dropped, and emit suspends until subscribers take it.
    val notices = remember { MutableSharedFlow<String>() }
    // Saveable, so an open reset dialog survives configuration changes; handleEffect receives this
    // state as a parameter.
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

    // Arguments are positional and must match PasswordEnterScreen's order: isResetFlow arrives as
    // isMigration, config.showServices as showForgotPassword, and activityCallback as
    // failureMapper. Submit pairs the route with the typed password.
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

    // Confirming dispatches RestartProcess; dismissing only clears the flag.
    if (showResetProcessDialog.value) {
        AuthScreens.ResetProcessDialog(
            activityCallback,
            route.processType,
            { runtimeViewModel.handleAction(PasswordEnterAction.RestartProcess) },
            { showResetProcessDialog.value = false }
        )
    }

    // The constant key runs this once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(null) {
        runtimeViewModel.handleAction(PasswordEnterAction.Init(route))
    }
}

/**
 * A countAttempts of 1 picks the last-attempt text. Any other value, e.g. 3, picks the
 * many-attempts text with the described failure and 3 inserted, and zero or negative counts also
 * take that branch.
 */
@Composable
fun buildErrorMessage(failure: FeatureFailure, countAttempts: Int, activityCallback: FailureMessageMapper): String {
    val errorMessage = activityCallback.describe(failure)
    return if (countAttempts == 1) {
        stringResource(R.string.auth_enter_password_error_last_attempt, errorMessage)
    } else {
        stringResource(R.string.auth_enter_password_error_many_attempts, errorMessage, countAttempts)
    }
}

@Composable
fun PasswordEnterScreen(
    state: PasswordEnterContent,
    notices: w_2,
    config: RemoteConfig?,
    isMigration: Boolean,
    processType: ProcessType,
    productType: Config.ProductType,
    account: Account?,
    showForgotPassword: Boolean,
    failureMapper: FailureMessageMapper?,
    onBack: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onPasswordChanged: (String) -> Unit,
    onActionClick: (String) -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // The controller wraps the remembered host state; each notice collected from the flow is shown
    // through it, and the same pair renders the Scaffold's snackbar host.
    val noticeController = rememberNoticeController(snackbarHostState)
    CollectNotices(notices) { notice -> noticeController.show(notice) }
    // Text typed into the password field, kept across recompositions
    val password = remember { mutableStateOf("") }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { PasswordEnterTopBar(onBack = onBack) },
        snackbarHost = { NoticeSnackbarHost(snackbarHostState, noticeController) },
        backgroundColor = LocalAppTheme.current.colors.background,
    ) {
        // The form gets the password state created above, which uses remember rather than
        // rememberSaveable, so the typed text is lost when the activity is recreated.
        PasswordEnterForm(
            state = state,
            onActionClick = onActionClick,
            processType = processType,
            productType = productType,
            config = config,
            isMigration = isMigration,
            account = account,
            onPasswordChanged = onPasswordChanged,
            onForgotPasswordClick = onForgotPasswordClick,
            showForgotPassword = showForgotPassword,
            password = password,
            failureMapper = failureMapper,
        )
    }
}
