/*
 * Renders the password-entry form: a scrollable column with the title, an optional warning, an
 * optional account header, a masked password field and a forgot-password link, and a fixed submit
 * button below it. Texts come from string resources or the remote config, depending on process and
 * product type. The field writes to the caller's MutableState and forwards each change. While
 * loading, input is disabled and the button shows progress. Submit sends the current field text
 * through onSubmit.
 */
package ru.evtatia.sdk.auth.password.enter.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.obtano.massmediablock.direct.R
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.api.model.ErrorInvalidPassword
import ru.evtatia.sdk.auth.api.model.ErrorInvalidPasswordOrAccount
import ru.evtatia.sdk.auth.utils.ActivityCallback
import ru.evtatia.sdk.kassa.payments.api.InputTextHideable
import ru.evtatia.sdk.kassa.payments.api.PrimaryButton
import theme.AuthTheme

/**
 * All data arrives as parameters; the only state written here is passwordState, which the caller
 * owns.
 */
@Composable
fun PasswordEnterContent(
    padding: PaddingValues,
    state: PasswordEnterUiState,
    passwordState: MutableState<String>,
    onPasswordChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
    onForgotPassword: () -> Unit,
    messageProvider: ActivityCallback,
    processType: ProcessType,
    productType: Config.ProductType,
    remoteConfig: RemoteConfig?,
    account: Account?,
    isResetFlow: Boolean,
    showAccountMenu: Boolean,
) {
    // The inner column takes the remaining weight and scrolls, so the submit button stays below
    // it. The button's enabled flag reads state.password, not passwordState, so it turns on only
    // after onPasswordChange has fed the text back into state.
    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // CHANGE_PASSWORD is checked first and wins over the product, so CHANGE_PASSWORD with
            // WEBBANKIR still shows the account-title resource. Otherwise WEBBANKIR uses the
            // remote title, and a null config or field becomes "" via orEmpty.
            val title: String = when {
                processType == ProcessType.CHANGE_PASSWORD -> stringResource(R.string.auth_password_enter_account_title)
                productType == Config.ProductType.WEBBANKIR -> remoteConfig?.passwordEnterScreenTitle
                else -> stringResource(R.string.auth_password_enter_title)
            }.orEmpty()

            Text(
                text = title,
                modifier = Modifier.padding(horizontal = AuthTheme.dimens.spaceM),
                style = AuthTheme.typography.title,
            )

            // The warning is skipped entirely in the change-password flow.
            if (processType != ProcessType.CHANGE_PASSWORD) {
                // For WEBBANKIR, isResetFlow picks the force-login warning. The trailing ?: ""
                // covers that inner choice, so a missing remote config gives an empty warning
                // instead of the resource text.
                val warning: String = if (productType == Config.ProductType.WEBBANKIR) {
                    if (isResetFlow) {
                        remoteConfig?.passwordEnterScreenForceLoginWarning
                    } else {
                        remoteConfig?.passwordEnterScreenWarning
                    } ?: ""
                } else stringResource(R.string.auth_password_enter_warning_text)

                Text(
                    text = warning,
                    modifier = Modifier.padding(
                        start = AuthTheme.dimens.spaceM,
                        top = AuthTheme.dimens.spaceS,
                        end = AuthTheme.dimens.spaceM,
                        bottom = AuthTheme.dimens.spaceXL,
                    ),
                    style = AuthTheme.typography.body.copy(color = AuthTheme.colors.text.secondary),
                )
            }
            // The header is drawn only when an account is given, and its services are passed empty
            // unless showAccountMenu is set.
            account?.let { acc ->
                PasswordEnterAccountHeader(
                    accountName = acc.title,
                    logoUrl = acc.logoUrl,
                    services = if (showAccountMenu) acc.services else emptyList(),
                )
            }

            // Only the two invalid-password error types produce a field message, built from
            // attemptsLeft; any other error, or none, leaves the field without an error.
            val passwordError: String? = state.error?.let { error ->
                when (val processError = error.error) {
                    is ErrorInvalidPassword -> buildErrorMessage(error, processError.attemptsLeft, messageProvider)
                    is ErrorInvalidPasswordOrAccount -> buildErrorMessage(error, processError.attemptsLeft, messageProvider)
                    else -> null
                }
            }

            // The local state is updated before the callback, so the field shows the keystroke
            // before the state round-trip; input is locked while loading.
            InputTextHideable(
                value = passwordState.value,
                onValueChange = {
                    passwordState.value = it
                    onPasswordChange(it)
                },
                modifier = Modifier.padding(
                    start = AuthTheme.dimens.spaceM,
                    top = AuthTheme.dimens.spaceM,
                    end = AuthTheme.dimens.spaceM,
                ),
                hint = stringResource(R.string.auth_password_enter_input_label),
                error = passwordError,
                enabled = !state.isLoading,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true,
            )

            // With != false, the link shows when remoteConfig or the flag is null and hides only
            // when the flag is explicitly false; it is also unclickable during loading.
            if (remoteConfig?.restorePasswordEnabled != false) {
                Text(
                    text = stringResource(R.string.auth_password_enter_forgot_button),
                    modifier = Modifier
                        .padding(horizontal = AuthTheme.dimens.spaceM, vertical = AuthTheme.dimens.spaceXS)
                        .clickable(enabled = !state.isLoading, role = Role.Button, onClick = onForgotPassword),
                    color = AuthTheme.colors.theme.tint.normal,
                    style = AuthTheme.typography.action,
                )
            }
        }

        //BottomButton
        PrimaryButton(
            text = stringResource(R.string.auth_password_enter_action_text),
            modifier = Modifier
                .padding(
                    start = AuthTheme.dimens.spaceM,
                    top = AuthTheme.dimens.spaceL,
                    end = AuthTheme.dimens.spaceM,
                    bottom = AuthTheme.dimens.spaceM,
                )
                .fillMaxWidth(),
            progress = state.isLoading,
            enabled = state.password.isNotEmpty(),
            onClick = { onSubmit(passwordState.value) },
        )
    }
}
