/*
 * Lays out the email entry body: a scrollable column holding the header and email field, with the
 * action button outside the scroll below it. The composable invoke takes the scaffold's inner
 * padding. emailValue holds the typed text that the field reads and writes, and each edit is also
 * passed to onEmailChange. state supplies the field's error text, the progress flag and whether
 * the button is enabled.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obtano.massmediablock.direct.R
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.kassa.payments.api.Controls
import ru.evtatia.sdk.kassa.payments.paymentOptionList.ResourceStrings
import theme.AppThemes

internal class EmailEnterBody(
    private val useRemoteConfig: Boolean,
    private val remoteConfig: RemoteConfig?,
    private val state: EmailEnterContent,
    private val onActionClick: () -> Unit,
    private val config: Config,
    private val emailValue: MutableState<String>,
    private val onEmailChange: (String) -> Unit,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Weight 1f gives the scrolling part all the height the button leaves free, so the
            // button stays on screen however long the content grows.
            Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                EmailEnterHeader(config, remoteConfig, useRemoteConfig)
                val label = ResourceStrings.text(R.string.auth_email_enter_input_label)
                val hint = ResourceStrings.text(R.string.auth_email_enter_input_hint)
                // The field's error text is state.email, and the field is disabled while
                // state.isProgress is true, so the email cannot change during a request.
                Controls.TextInput(
                    value = emailValue.value,
                    onValueChange = remember(onEmailChange) {
                        { email: String ->
                            emailValue.value = email
                            onEmailChange(email)
                        }
                    },
                    modifier = Modifier.padding(
                        start = AppThemes.dimens().spaceM,
                        top = AppThemes.dimens().spaceM,
                        end = AppThemes.dimens().spaceM,
                    ),
                    hint = hint,
                    label = label,
                    errorMessage = state.email,
                    enabled = !state.isProgress,
                )
            }
            // With useRemoteConfig the label comes from remoteConfig and is empty when
            // remoteConfig or its text is null; otherwise it comes from string resources. The
            // button shows progress from state.isProgress and is enabled by state.isActionEnabled.
            Controls.ActionButton(
                actionText = if (useRemoteConfig) {
                    remoteConfig?.emailEnterActionText ?: ""
                } else {
                    ResourceStrings.text(R.string.auth_email_enter_action_text)
                },
                modifier = Modifier.padding(
                    start = AppThemes.dimens().spaceM,
                    top = AppThemes.dimens().spaceL,
                    end = AppThemes.dimens().spaceM,
                    bottom = AppThemes.dimens().spaceM,
                ).fillMaxWidth(),
                showProgress = state.isProgress,
                enabled = state.isActionEnabled,
                onActionClick = onActionClick,
            )
        }
    }
}
