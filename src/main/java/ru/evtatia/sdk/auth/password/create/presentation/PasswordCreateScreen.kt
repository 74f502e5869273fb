/*
 * Builds the password-creation screen by wiring a view model's state, effects and exceptions to
 * Compose UI and sending user input back as PasswordCreateAction values. PasswordCreateScreen owns
 * a shared notice flow and a saveable dialog flag, hands them to PasswordCreateEffectHandler and
 * DefaultErrorEffect, and passes the mapped view state into PasswordCreateContent.
 * PasswordCreateContent keeps its own saveable field text, visibility toggles and offers flag, and
 * forwards each change through callbacks. BottomSection, OffersSection, AgreementLink,
 * GeneratePasswordButton and ValidationViews decide what to show from the product type, the
 * process type and the validity flags. Init is sent once when the screen enters composition.
 */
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import checkbox.CheckBoxWithText
import com.obtano.massmediablock.direct.R
import kotlinx.coroutines.flow.Flow
import notice.CollectNotices
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.offersUrl
import ru.evtatia.sdk.kassa.payments.api.PrimaryButton
import ru.evtatia.sdk.kassa.payments.model.Link
import theme.KassaTheme
import validation.ValidationView

/**
 * Entry composable. It remembers the shared notice flow and the saveable dialog flag, builds the
 * two effect handlers, collects view-model state, effects and exceptions, and renders
 * PasswordCreateContent plus the reset dialog.
 */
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
    // One flow instance per composition, shared by both effect handlers as producers and by
    // PasswordCreateContent as the notice source.
    val presenter = remember { MutableSharedFlow<Notice>() }
    // Saveable, so an open reset dialog stays open across configuration changes. The effect
    // handler sets it to true and the dialog's dismiss callback sets it back to false.
    val dialogVisible = rememberSaveable { mutableStateOf(false) }
    val isEmailSet = route.isEmailSet
    val processType = route.processType
    // Keyed on every dependency, so a new handler is built whenever any of them changes and never
    // holds stale references.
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
    // Exceptions from the view model bypass the effect handler and always produce the generic
    // error notice.
    CollectEffects(viewModel.exceptions, defaultErrorEffect::handle)
    // Starts from an empty PasswordCreateViewState and maps each later view-model state with
    // toViewState.
    val value = collectAsMappedState(viewModel.state, PasswordCreateViewState(), { it.toViewState() }).value

    // Arguments are positional, in the order of PasswordCreateContent's parameters. So isEmailSet
    // arrives as isFirstLogin, the show-password callback does nothing, and the primary button
    // sends SubmitWithEmail with this route.
    PasswordCreateContent(
        value,
        presenter,
        isEmailSet,
        remoteConfig,
        processType,
        productType,
        router::back,
        { viewModel.handleAction(PasswordCreateAction.PasswordChanged(it)) },
        { viewModel.handleAction(PasswordCreateAction.PasswordConfirmationChanged(it)) },
        { },
        { viewModel.handleAction(PasswordCreateAction.PasswordConfirmationChanged(it)) },
        { viewModel.handleAction(PasswordCreateAction.SubmitWithEmail(route)) },
        { viewModel.handleAction(PasswordCreateAction.EmailChanged(it)) },
    )
    // Confirming the dialog sends RestartProcess. Dismissing it only clears the flag, which hides
    // the dialog on the next recomposition.
    if (dialogVisible.value) {
        ResetProcessDialog(
            activityCallback,
            route.processType,
            { viewModel.handleAction(PasswordCreateAction.RestartProcess) },
            { dialogVisible.value = false },
        )
    }
    // A constant key makes this run once when the screen enters composition, not on every
    // recomposition. A fresh composition, such as after activity recreation, sends Init again.
    LaunchedEffect(null) {
        viewModel.handleAction(PasswordCreateAction.Init(route))
    }
}

/**
 * Needs the ColumnScope receiver for align, which centers the agreement text horizontally inside
 * the bottom column.
 */
@Composable
internal fun ColumnScope.AgreementLink(text: String) {
    Link(
        modifier = Modifier
            .testTag("PasswordCreateScreen.agreementLink")
            .padding(top = KassaTheme.dimens.spaceM)
            .padding(horizontal = KassaTheme.dimens.spaceM)
            .align(Alignment.CenterHorizontally),
        text = text,
        textStyle = KassaTheme.typography.caption2.copy(color = KassaTheme.colors.text.secondary),
    )
}

/**
 * Rendered only for the WEBBANKIR product; for any other product it emits nothing. The text is
 * clickable only while isValidPassword is true.
 */
@Composable
internal fun GeneratePasswordButton(productType: Config.ProductType, isValidPassword: Boolean, onClick: () -> Unit) {
    if (productType == Config.ProductType.WEBBANKIR) {
        Text(
            text = stringResource(R.string.auth_password_create_generate_password),
            modifier = Modifier
                .padding(
                    start = KassaTheme.dimens.spaceM,
                    top = KassaTheme.dimens.spaceM,
                    end = KassaTheme.dimens.spaceM,
                )
                .clickable(enabled = isValidPassword, role = Role.Button, onClick = onClick),
            color = KassaTheme.colors.theme.tint,
            style = KassaTheme.typography.body,
        )
    }
}

/**
 * The checked value lives in the caller's offersAccepted state, so it survives the checkbox being
 * removed while the keyboard is open. Each click flips the value and reports the new one. The
 * checkbox is disabled while a request is in progress.
 */
@Composable
internal fun OffersSection(
        content: Content,
        offersAccepted: MutableState<Boolean>,
        onOffersAcceptedStateChanged: (Boolean) -> Unit,
) {
    val isKeyboardOpen by keyboardAsState()
    // the offers checkbox is hidden while the keyboard is shown
    if (!isKeyboardOpen) {
        CheckBoxWithText(
                text = stringResource(R.string.auth_password_create_offers, offersUrl),
                modifier = Modifier.padding(top = KassaTheme.dimens.spaceXL),
                checked = offersAccepted.value,
                enabled = !content.isProgress,
                textStyle = KassaTheme.typography.caption1.copy(color = KassaTheme.colors.text.secondary),
                onClick = {
                    offersAccepted.value = !offersAccepted.value
                    onOffersAcceptedStateChanged(offersAccepted.value)
                },
        )
    }
}

/**
 * Keeps local copies of the field text, the visibility toggles and the offers flag, and reports
 * every change upward through the callbacks.
 */
@Composable
internal fun PasswordCreateContent(
        state: Content,
        notices: Flow<Notice>,
        isFirstLogin: Boolean,
        remoteConfig: RemoteConfig,
        processType: ProcessType,
        productType: Config.ProductType,
        onBack: () -> Unit,
        onFirstPasswordChanged: (String) -> Unit,
        onSecondPasswordChanged: (String) -> Unit,
        onShowPassword: () -> Unit,
        onGeneratePassword: (String) -> Unit,
        onActionClick: () -> Unit,
        onOffersClick: (Boolean) -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeState = rememberNoticeState()
    // Each notice from the shared flow is shown through noticeState, which the Scaffold's
    // NoticeSnackbarHost displays.
    CollectNotices(notices) { notice -> noticeState.show(notice) }

    // Field text is seeded from state only on first composition. Later changes to
    // state.firstPassword or state.secondPassword do not overwrite what the user typed, and the
    // typed text survives configuration changes.
    val firstPassword = rememberSaveable { mutableStateOf(state.firstPassword) }
    val secondPassword = rememberSaveable { mutableStateOf(state.secondPassword) }
    val isFirstPasswordVisible = rememberSaveable { mutableStateOf(false) }
    val isSecondPasswordVisible = rememberSaveable { mutableStateOf(false) }

    // Uses plain remember, not rememberSaveable, so after recreation the flag returns to true.
    // onOffersClick is invoked only on a toggle, so the initial true is never reported.
    val offersAccepted = remember { mutableStateOf(true) }

    Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { PasswordCreateTopBar(processType = processType, onBack = onBack) },
            snackbarHost = { NoticeSnackbarHost(snackbarHostState, noticeState) },
            backgroundColor = KassaTheme.colors.theme.background,
    ) { paddingValues ->
        Column(
                modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
        ) {
            // weight(1f) gives the scrolling fields all the leftover height, which keeps
            // BottomSection pinned below them.
            Column(
                    modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
            ) {
                // Marked as an error whenever the view state flags the first password as invalid,
                // and read-only while state.isProgress is true.
                PasswordField(
                        value = firstPassword.value,
                        onValueChange = {
                            firstPassword.value = it
                            onFirstPasswordChanged(it)
                        },
                        isPasswordVisible = isFirstPasswordVisible.value,
                        onShowPasswordClick = {
                            isFirstPasswordVisible.value = !isFirstPasswordVisible.value
                            onShowPassword()
                        },
                        isError = !state.isValidFirstPassword,
                        isReadOnly = state.isProgress,
                )

                // Same wiring as the first field, with its own visibility toggle and the
                // second-password validity flag.
                PasswordField(
                        value = secondPassword.value,
                        onValueChange = {
                            secondPassword.value = it
                            onSecondPasswordChanged(it)
                        },
                        isPasswordVisible = isSecondPasswordVisible.value,
                        onShowPasswordClick = {
                            isSecondPasswordVisible.value = !isSecondPasswordVisible.value
                            onShowPassword()
                        },
                        isError = !state.isValidSecondPassword,
                        isReadOnly = state.isProgress,
                )

                ValidationViews(
                    passwordLength = state.isValidLength,
                    passwordCase = state.isValidLetters,
                    passwordNumbers = state.isValidNumbersContains,
                )

                // The button receives the current text of the first field, not the view-state
                // copy.
                GeneratePasswordButton(
                    productType = productType,
                    isValidPassword = state.isValidFirstPassword,
                    onClick = { onGeneratePassword(firstPassword.value) },
                )
            }

            // onActionClick drives the primary button, and onOffersClick receives checkbox
            // changes.
            BottomSection(
                    content = state,
                    processType = processType,
                    productType = productType,
                    offersAccepted = offersAccepted,
                    isFirstLogin = isFirstLogin,
                    config = remoteConfig,
                    onOffersClicked = onActionClick,
                    onOffersAcceptedStateChanged = onOffersClick,
            )
        }
    }
}

@Composable
internal fun BottomSection(
        content: Content,
        processType: ProcessType,
        productType: Config.ProductType,
        offersAccepted: MutableState<Boolean>,
        isFirstLogin: Boolean,
        config: RemoteConfig,
        onOffersClicked: () -> Unit,
        onOffersAcceptedStateChanged: (Boolean) -> Unit
) {
    Column(
            modifier = Modifier
                    .padding(vertical = KassaTheme.dimens.spaceM)
                    .fillMaxWidth()
    ) {
        // The offers checkbox appears only when the product is not WEBBANKIR and the process is
        // not a password change. The primary button stays enabled whatever the checkbox holds.
        if (productType != Config.ProductType.WEBBANKIR && processType != ProcessType.CHANGE_PASSWORD) {
            OffersSection(content, offersAccepted, onOffersAcceptedStateChanged)
        }

        PrimaryButton(
                text = stringResource(R.string.auth_password_create_action_text),
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = KassaTheme.dimens.spaceM),
                enabled = !content.isProgress,
                onClick = onOffersClicked
        )

        // Password change and recovery show no agreement link. For other process types,
        // isFirstLogin chooses between the two remote-config titles.
        if (!listOf(
                        ProcessType.CHANGE_PASSWORD,
                        ProcessType.PASSWORD_RECOVERY
                ).contains(processType)
        ) {
            AgreementLink(if (isFirstLogin) config.userWithEmailAgreementTitle else config.userAgreementTitle)
        }
    }
}

/**
 * Three hints, for length, letter case and digits. The first hint has wider top spacing, which
 * separates the group from the field above, and the test tags let UI tests find each hint.
 */
@Composable
internal fun ValidationViews(
        passwordLength: Boolean,
        passwordCase: Boolean,
        passwordNumbers: Boolean
) {
    ValidationView(
            modifier = Modifier
                    .testTag("PasswordCreateScreen.validateLengthView")
                    .padding(
                            start = KassaTheme.dimens.spaceM,
                            top = KassaTheme.dimens.spaceM,
                            end = KassaTheme.dimens.spaceM,
                    ),
            hintText = stringResource(R.string.auth_password_create_validation_symbols_count),
            isValid = passwordLength
    )
    ValidationView(
            modifier = Modifier
                    .testTag("PasswordCreateScreen.validateCaseView")
                    .padding(
                            start = KassaTheme.dimens.spaceM,
                            top = KassaTheme.dimens.spaceXS,
                            end = KassaTheme.dimens.spaceM,
                    ),
            hintText = stringResource(R.string.auth_password_create_validation_letters),
            isValid = passwordCase
    )
    ValidationView(
            modifier = Modifier
                    .testTag("PasswordCreateScreen.validateNumbersView")
                    .padding(
                            start = KassaTheme.dimens.spaceM,
                            top = KassaTheme.dimens.spaceXS,
                            end = KassaTheme.dimens.spaceM,
                    ),
            hintText = stringResource(R.string.auth_password_create_validation_numbers),
            isValid = passwordNumbers
    )
}
