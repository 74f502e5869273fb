/*
 * Builds the email confirmation screen. EmailConfirmScreen binds EmailConfirmDependencies to the
 * UI: it routes the effects, failures and states streams into local holders, draws the scaffold,
 * and starts the flow once it is composed. Effects can raise the reset dialog and the wait-confirm
 * bottom sheet by writing to the shared holders. Failures reach the snackbar through the same
 * notices flow. ConfirmScreen, ConfirmContent and the smaller composables below lay out the title,
 * the code field, the retry timer, the optional description, forgot and offers blocks, and the
 * confirm button. Which of these optional blocks appear depends on the product type and the
 * process type.
 */
@file:JvmName("EmailConfirmScreenKt")

package ru.evtatia.sdk.auth.email.confirm.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import dialog.ResetProcessDialog
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import observe.ObserveFlow
import observe.collectState
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.router.AuthRoute.EmailConfirm
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ActivityCallback
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmState
import sheet.WaitConfirmBottomSheet
import ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmDependencies
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.obtano.massmediablock.direct.R
import components.FinishingComponents
import components.ProgressOverlay
import d0.c_2
import effects.CollectNotices
import host.rememberNoticeHost
import items.ItemVectorFadeDetailView
import lf.w_2
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.kassa.payments.api.FlatButton
import ru.evtatia.sdk.kassa.payments.api.PrimaryButton
import ru.evtatia.sdk.kassa.payments.api.TextInput
import ru.evtatia.sdk.kassa.payments.model.mapper.DragCallbackUtils
import selection.CheckboxItem
import style.AppTheme
import theme.LocalColors
import theme.LocalDimens
import theme.LocalTypography

/**
 * Keeps all transient UI state at this level so that the effect handler and the UI share one copy.
 * User actions are forwarded to the matching screen method, with the confirm route attached where
 * the method takes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EmailConfirmScreen(
    screen: EmailConfirmDependencies,
    confirm: EmailConfirm,
    data: ResultData,
    config: RemoteConfig,
    activityCallback: ActivityCallback,
    productType: Config.ProductType,
    router: AuthRouter,
    showHelp: () -> Unit,
) {
    val context = LocalContext.current
    // A shared flow with default settings keeps no replay and no buffer, so a notice emitted while
    // nothing collects is dropped. The flow is remembered so that producers and the scaffold keep
    // using the same instance across recompositions.
    val notices = remember {
        MutableSharedFlow<String>()
    }
    val scope = rememberCoroutineScope()
    // A null value means no bottom sheet. handleEffect gets this holder so that an effect can open
    // the sheet by setting a state.
    val waitConfirmState = remember {
        mutableStateOf<WaitConfirmState?>(null)
    }
    val sheetState = rememberModalBottomSheetState()
    // Saveable, unlike the holders above, so an open reset dialog is restored after the activity
    // is recreated.
    val startedReset = rememberSaveable {
        mutableStateOf(false)
    }
    // The reset flag and the sheet holder are passed in so that effects can change what this
    // screen shows.
    ObserveFlow(screen.effects) { effect ->
        handleEffect(effect, notices, activityCallback, data, router, confirm, showHelp, waitConfirmState, startedReset)
    }
    ObserveFlow(screen.failures) { failure ->
        showFailure(failure, notices, context)
    }
    // The UI sees Initial until the first state is emitted. Each emitted value is then run through
    // mapState with the callback and route.
    val state by collectState(screen.states, ConfirmState.Initial) {
        mapState(it, activityCallback, confirm)
    }
    // Back navigation is handled in two ways here: onBack goes through the screen, while
    // onNavigateBack calls the router directly.
    EmailConfirmScaffold(
        state = state,
        notices = notices,
        currentUserAccountEmail = confirm.isCurrentUserAccountEmail,
        config = config,
        processType = confirm.processType,
        productType = productType,
        onBack = {
            screen.back()
        },
        onConfirm = { code ->
            screen.confirm(confirm, code)
        },
        onResend = { code ->
            screen.resend(code)
        },
        onChangeEmail = {
            screen.changeEmail(confirm)
        },
        onHelp = {
            screen.onHelp(confirm)
        },
        onClose = {
            screen.close()
        },
        onRetry = {
            screen.retry(confirm)
        },
        onNavigateBack = router::back
    )
    // The dialog stays composed while the flag is true. onClose clears the flag. onFinish only
    // calls resetProcess and leaves the flag as it is.
    if (startedReset.value) {
        ResetProcessDialog(
            activityCallback = activityCallback,
            processType = confirm.processType,
            onFinish = {
                screen.resetProcess()
            },
            onClose = {
                startedReset.value = false
            },
        )
    }
    // Copied into a local value so that the null check smart-casts for the call below.
    val waitState = waitConfirmState.value
    if (waitState != null) {
        WaitConfirmBottomSheet(waitState, sheetState) {
            // The state is cleared only once the sheet is hidden
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                // invokeOnCompletion also runs if the hide job is cancelled, so the holder is
                // cleared in that case too. Setting it to null removes the sheet from composition.
                waitConfirmState.value = null
            }
        }
    }
    // Keyed on Unit, so start runs once each time the screen enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        screen.start(confirm)
    }
}

/**
 * Example: PASSWORD_RECOVERY always uses the resource label formatted with the email. Any other
 * process type uses config.emailConfirmLabel and falls back to that resource when the config or
 * the label is null.
 */
@Composable
fun EmailCodeField(
    value: String,
    processType: ProcessType,
    config: RemoteConfig?,
    email: String,
    hint: String,
    enabled: Boolean,
    onValueChanged: (String) -> Unit
) {
    val label = if (processType == ProcessType.PASSWORD_RECOVERY) {
        stringResource(R.string.auth_email_confirm_label, email)
    } else {
        config?.emailConfirmLabel ?: stringResource(R.string.auth_email_confirm_label, email)
    }

    // Seeded from value only on first composition. After that, edits update this local text and
    // are also forwarded to onValueChanged.
    var text by remember {
        mutableStateOf(value)
    }

    TextInput(
        value = text,
        onValueChanged = {
            text = it
            onValueChanged(it)
        },
        modifier = Modifier
            .padding(top = LocalDimens.current.spaceExtraLarge)
            .padding(horizontal = LocalDimens.current.spaceLarge),
        title = label,
        hint = hint,
        enabled = enabled,
        singleLine = true
    )
}

/**
 * Uses the title from the remote config, or the string resource when there is no config or no
 * title.
 */
@Composable
fun ScreenTitle(
    config: RemoteConfig?
) {
    val emailConfirmTextTitle = config?.emailConfirmScreenTitle
        ?: stringResource(R.string.auth_email_confirm_screen_title)
    Text(
        text = emailConfirmTextTitle,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalDimens.current.spaceLarge),
        style = LocalTypography.current.title
    )
}

/**
 * Shows a description, the current email with a contact icon, and a tappable line for switching to
 * another email.
 */
@Composable
fun ScreenDescription(
    state: ConfirmState,
    config: RemoteConfig?,
    anotherEmail: String,
    onAnotherEmail: () -> Unit
) {
    // With no config or no description, the Text is still laid out with an empty string and keeps
    // its padding.
    val emailConfirmScreenSubtitle = config?.emailConfirmScreenDescription ?: ""

    Text(
        text = emailConfirmScreenSubtitle,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimens.spaceExtraLarge)
            .padding(horizontal = AppTheme.dimens.spaceLarge),
        color = AppTheme.colors.type.secondary,
        style = AppTheme.typography.body
    )

    ItemVectorFadeDetailView(
        anotherEmail,
        leftIcon = painterResource(R.drawable.ic_contact_l)
    )

    val otherEmailTitle = config?.emailConfirmScreenOtherEmailTitle ?: ""

    // Clickable only while no request is in progress, and reported to accessibility as a button.
    Text(
        text = otherEmailTitle,
        modifier = Modifier
            .padding(
                start = AppTheme.dimens.spaceLarge,
                top = AppTheme.dimens.spaceMedium,
                end = AppTheme.dimens.spaceLarge
            )
            .clickable(enabled = !state.inProgress, role = Role.Button, onClick = onAnotherEmail),
        color = AppTheme.colors.theme.tints.accent,
        style = AppTheme.typography.bodyLink
    )
}

/**
 * Example: WEBBANKIR with CHANGE_EMAIL shows the description and the offers checkbox but not
 * forgot. Another product with CHANGE_EMAIL and showForgot true shows forgot but neither of the
 * other two. PASSWORD_RECOVERY shows none of these three.
 */
@Composable
fun ConfirmContent(
    state: ConfirmState,
    showForgot: Boolean,
    config: RemoteConfig?,
    processType: ProcessType,
    productType: Config.ProductType,
    onAnotherEmail: () -> Unit,
    onOffersChecked: (Boolean) -> Unit,
    onCodeChanged: (String) -> Unit,
    onReload: () -> Unit,
    onConfirm: () -> Unit,
    onForgot: () -> Unit
) {
    // ConfirmButton is a ColumnScope extension, so it must be called directly in this outer
    // column, where its weighted spacer applies.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Column {
            ScreenTitle(config = config)

            if (productType == Config.ProductType.WEBBANKIR && processType != ProcessType.PASSWORD_RECOVERY) {
                ScreenDescription(
                    state = state,
                    config = config,
                    anotherEmail = state.email,
                    onAnotherEmail = onAnotherEmail
                )
            }

            EmailCodeField(
                value = state.code,
                processType = processType,
                config = config,
                email = state.email,
                hint = state.hint,
                enabled = !state.inProgress,
                onValueChanged = onCodeChanged
            )

            // The timer comes from state.timer. Retrying calls onReload and is disabled while a
            // request is in progress.
            FinishingComponents.RetryTimer(
                modifier = Modifier.padding(
                    start = AppTheme.dimens.spaceMedium,
                    top = AppTheme.dimens.spaceLarge,
                    end = AppTheme.dimens.spaceMedium
                ),
                retryTextRes = R.string.auth_email_confirm_retry_action_text,
                retryTimerTextRes = R.string.auth_email_confirm_retry_timer_text,
                timer = state.timer,
                enabled = !state.inProgress,
                onRetry = onReload
            )

            // Requires all three conditions. showForgot alone is not enough for WEBBANKIR or for
            // other process types.
            if (productType != Config.ProductType.WEBBANKIR && processType == ProcessType.CHANGE_EMAIL && showForgot) {
                FlatButton(
                    text = stringResource(R.string.auth_email_confirm_forgot),
                    modifier = Modifier.padding(
                        start = AppTheme.dimens.spaceMedium,
                        top = AppTheme.dimens.spaceLarge,
                        end = AppTheme.dimens.spaceMedium
                    ),
                    onClick = onForgot
                )
            }

            if (productType == Config.ProductType.WEBBANKIR && processType != ProcessType.PASSWORD_RECOVERY) {
                // Starts as true locally and is not read from state. Because it is remembered
                // inside this if, it goes back to true whenever the block leaves and re-enters
                // composition.
                var isChecked by remember {
                    mutableStateOf(true)
                }

                val offersOurServices = config?.emailConfirmOffersTitle ?: ""

                CheckboxItem(
                    title = offersOurServices,
                    modifier = Modifier.padding(top = AppTheme.dimens.spaceMedium),
                    checked = isChecked,
                    enabled = !state.inProgress,
                    style = AppTheme.typography.caption,
                ) {
                    // The value flips before the callback runs, so the callback gets the new
                    // value. Example: the first tap turns true into false and calls
                    // onOffersChecked(false). The callback is never called for the initial true.
                    isChecked = !isChecked
                    onOffersChecked(isChecked)
                }
            }
        }

        ConfirmButton(
            enabled = state.confirmEnabled,
            inProgress = state.inProgress,
            onConfirm = onConfirm
        )
    }

    // Drawn after the column and driven only by state.inProgress.
    ProgressOverlay(state.inProgress)
}

/**
 * Hosts the snackbar and the top bar around ConfirmContent. The content appears only when the
 * given dependencies object is also a ConfirmState.
 */
@Composable
fun ConfirmScreen(
    state: EmailConfirmDependencies,
    notices: w_2,
    showForgot: Boolean,
    config: RemoteConfig?,
    processType: ProcessType,
    productType: Config.ProductType,
    onAnotherEmail: () -> Unit,
    onCodeChanged: (String) -> Unit,
    onOffersChecked: (Boolean) -> Unit,
    onReload: () -> Unit,
    onConfirm: () -> Unit,
    onHelp: () -> Unit,
    onForgot: () -> Unit,
    onBack: () -> Unit
) {
    // Remembered so that the host and its queued snackbars survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeHost = rememberNoticeHost(snackbarHostState)

    // Each collected notice is handed to noticeHost.show, which the snackbar host below draws.
    CollectNotices(notices) { notice -> noticeHost.show(notice) }

    Scaffold(
        modifier = c_2.G(Modifier, c_2.d),
        topBar = { ConfirmTopBar(state, productType, onBack, onHelp) },
        snackbarHost = { NoticeSnackbarHost(snackbarHostState, noticeHost) },
        backgroundColor = LocalColors.current.theme.background
    ) {
        // The smart cast lets the same object be passed as the state. Otherwise the scaffold body
        // stays empty.
        if (state is ConfirmState) {
            ConfirmContent(
                state = state,
                showForgot = showForgot,
                config = config,
                processType = processType,
                productType = productType,
                onAnotherEmail = onAnotherEmail,
                onOffersChecked = onOffersChecked,
                onCodeChanged = onCodeChanged,
                onReload = onReload,
                onConfirm = onConfirm,
                onForgot = onForgot
            )
        }
    }
}

/**
 * Uses an empty title. The only action is HelpAction, which receives the state, the product type
 * and onHelp.
 */
@Composable
fun ConfirmTopBar(
    state: EmailConfirmDependencies,
    productType: Config.ProductType,
    onBack: () -> Unit,
    onHelp: () -> Unit
) {
    DragCallbackUtils.TopBar(
        title = "",
        onBack = onBack,
        actions = { HelpAction(state, productType, onHelp) }
    )
}

/**
 * Must be called inside a Column because it relies on ColumnScope.weight.
 */
@Composable
fun ColumnScope.ConfirmButton(
    enabled: Boolean,
    inProgress: Boolean,
    onConfirm: () -> Unit
) {
    // Pushes the button to the bottom of the column
    Spacer(modifier = Modifier.weight(1f))

    // enabled and inProgress are passed to PrimaryButton separately, and both come from the
    // caller's state.
    PrimaryButton(
        text = stringResource(R.string.auth_email_confirm_action_text),
        modifier = Modifier
            .fillMaxWidth()
            .padding(LocalDimens.current.spaceLarge),
        inProgress = inProgress,
        enabled = enabled,
        onClick = onConfirm
    )
}
