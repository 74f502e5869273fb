/*
 * Renders the confirmation-code screen. PhoneConfirmScreen builds a Scaffold with a top bar and a
 * snackbar host fed by the notices flow, and shows the code-entry body only when the state is
 * Content. PhoneConfirmContent turns a Content into a code input, error and description texts, an
 * optional forgot button and a resend button, and reports each user action through the callbacks
 * it receives. While isProgress is true, the input and the resend button get a disabled flag and a
 * progress overlay is shown. The title, description and error texts share centred, full-width
 * AppThemeHost styling and carry test tags.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.obtano.massmediablock.direct.R

import codeinput.ConfirmCodeInput

import components.ProgressOverlay
import components.RetryTimerButton

import d0.c_2

import effects.CollectFlowEffect

import kotlinx.coroutines.flow.Flow

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.kassa.payments.api.FlatButton
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.rememberNoticePresenter

import spacing.screenDimens

import app.ui.theme.AppThemeHost

/**
 * A null text emits nothing, so no top spacing is reserved. Otherwise the text is centred and cut
 * off with an ellipsis after two lines.
 */
@Composable
internal fun codeErrorText(text: String?) {
    if (text != null)

        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppThemeHost.dimensLocal.current.errorTextTopSpacing)
                .testTag("PhoneConfirmTestTags.codeErrorText"),
            color = AppThemeHost.colorsLocal.current.text.error,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppThemeHost.shapeLocal.current.error
        )
}

/**
 * Any state other than Content leaves the body empty, but the top bar still receives the state.
 * User actions only pass up through the lambdas, and the screen holds no confirmation logic of its
 * own.
 */
@Composable
internal fun PhoneConfirmScreen(
    state: PhoneConfirmState,
    notices: Flow<*>,
    processType: ProcessType,
    productType: Config.ProductType,
    onBack: () -> Unit,
    onReload: () -> Unit,
    onValueChange: (String) -> Unit,
    onHelpClick: () -> Unit,
    onForgot: () -> Unit
) {
    // Remembered so the same host survives recomposition; the presenter and the snackbar host slot
    // both use this one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    val presenter = rememberNoticePresenter(snackbarHostState)

    val scrollState = rememberScrollState()
    // Lets the top bar react once the content has been scrolled
    val isScrolled = remember { derivedStateOf { scrollState.value > 0 } }
    // Each item emitted by notices is handed to the presenter, which shows it through the shared
    // snackbar host.
    CollectFlowEffect(notices) { presenter.show(it) }

    Scaffold(
        modifier = c_2.G(Modifier, c_2.d),
        topBar = {
            PhoneConfirmTopBar(onBack, isScrolled.value, productType, state, onHelpClick)
        },
        snackbarHost = {
            NoticeSnackbarHost(snackbarHostState, presenter)
        },
        backgroundColor = AppThemeHost.colorsLocal.current.background.screen
    ) {
        // The smart cast lets PhoneConfirmContent take the Content directly.
        if (state is Content)
            PhoneConfirmContent(
                scrollState = scrollState,
                state = state,
                processType = processType,
                onInput = onValueChange,
                onReload = onReload,
                onForgot = onForgot
            )
    }
}

/**
 * SpaceEvenly spreads the input group and the resend button over the column's height, and
 * verticalScroll keeps the content reachable when it is taller than the screen. The scroll state
 * comes from the caller, so the top bar sees the same scroll offset.
 */
@Composable
internal fun PhoneConfirmContent(
    scrollState: ScrollState,
    state: Content,
    processType: ProcessType,
    onInput: (String) -> Unit,
    onReload: () -> Unit,
    onForgot: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = screenDimens().contentSpacing),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        Column {
            titleText(text = stringResource(R.string.auth_phone_confirm_title))

            // Receives the current code, the length from the state and !isProgress. Each new value
            // it reports goes straight to onInput.
            ConfirmCodeInput(
                state.confirmCode,
                Modifier
                    .padding(top = screenDimens().inputTopSpacing)
                    .testTag("PhoneConfirmTestTags.smsCodeInput"),
                state.codeLength,
                !state.isProgress
            ) { onInput(it) }

            codeErrorText(text = state.failure)

            // The description with the phone inserted is shown only when the state carries a
            // phone. A null phone omits it entirely.
            state
                .phone
                ?.let {
                    descriptionText(
                        text = stringResource(R.string.auth_phone_confirm_description, it)
                    )
                }

            // The forgot action is offered only for ProcessType.CHANGE_EMAIL; every other process
            // type shows no button.
            if (processType == ProcessType.CHANGE_EMAIL)
                FlatButton(
                    stringResource(R.string.auth_phone_confirm_forgot),
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = screenDimens().contentSpacing,
                            top = screenDimens().contentSpacing,
                            end = screenDimens().contentSpacing
                        )
                        .testTag("PhoneConfirmTestTags.forgotButton"),
                    onClick = onForgot
                )
        }

        // Kept outside the inner column, so SpaceEvenly places it apart from the input group. It
        // gets nextAvailableFrom, the same !isProgress flag as the input, and onReload as its
        // action.
        RetryTimerButton(
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = screenDimens().contentSpacing)
                .testTag("PhoneConfirmTestTags.resendSmsButton"),
            R.string.auth_phone_confirm_retry_action_text,
            R.string.auth_phone_confirm_retry_timer_text,
            state.nextAvailableFrom,
            !state.isProgress,
            onReload
        )
    }

    // Emitted after the column with the same progress flag that disables the input and the resend
    // button.
    ProgressOverlay(state.isProgress)
}

/**
 * Secondary-coloured text under the error text, capped at two lines with an ellipsis.
 */
@Composable
internal fun descriptionText(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppThemeHost.dimensLocal.current.descriptionTopSpacing)
            .testTag("PhoneConfirmTestTags.descriptionText"),
        color = AppThemeHost.colorsLocal.current.text.secondary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = AppThemeHost.shapeLocal.current.description
    )
}

/**
 * Centred heading in the primary colour. Unlike the description and error texts, it has no line
 * limit.
 */
@Composable
internal fun titleText(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("PhoneConfirmTestTags.titleText"),
        color =
            AppThemeHost
                .colorsLocal
                .current
                .text
                .primary,
        textAlign = TextAlign.Center,
        style =
            AppThemeHost
                .shapeLocal
                .current
                .title
    )
}
