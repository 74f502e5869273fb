/*
 * Draws the screen shown when an OAuth account is not connected: a scrolling block with a title,
 * an optional provider row and an explanation, followed by two buttons for enrolling and for
 * logging in. Each text comes from RemoteConfig when that field is non-null. Otherwise it comes
 * from a string resource, and the title and explanation resources are filled with the service name
 * from ServiceNameMapper. The two OauthNotFoundState flags drive the buttons. Each button shows
 * progress for its own flag and is disabled while the other flag is set, so one action cannot be
 * clicked while the other runs.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.obtano.massmediablock.direct.R

import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected
import ru.evtatia.sdk.auth.utils.ServiceNameMapper
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType
import ru.evtatia.sdk.kassa.payments.api.PrimaryButton
import ru.evtatia.sdk.kassa.payments.api.SecondaryButton
import ru.evtatia.sdk.kassa.payments.paymentOptionList.IconTitleSubtitleItem

import theme.AppTheme

/**
 * Callers supply the state, the error to describe and both click callbacks. The instance is then
 * invoked as a composable with the outer padding.
 */
internal class OauthNotFoundContent(
    val remoteConfig: RemoteConfig?,
    val state: OauthNotFoundState,
    val onEnrollClick: () -> Unit,
    val onLoginClick: () -> Unit,
    val serviceNameMapper: ServiceNameMapper,
    val error: ErrorOauthAccountNotConnected,
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The outer column fills the screen. The inner column has weight 1f, so it takes the
        // leftover height and only the text area scrolls, while both buttons stay at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // The mapped name is reused by the title, the provider row and the subtitle, so it
                // is computed once.
                val serviceName: String = serviceNameMapper.map(error.service)
                // Logo of the provider, if there is one for it
                val iconRes: Int? = when (error.service) {
                    OauthServiceProvider.SBER -> R.drawable.ic_sber_logo
                    OauthServiceProvider.VK -> R.drawable.ic_vk_logo
                    OauthServiceProvider.ESIA -> R.drawable.ic_esia_logo
                    else -> null
                }
                // A non-null remote title wins over the resource. The resource fallback formats
                // serviceName into its placeholder.
                val title: String = remoteConfig?.oauthNotFoundTitle ?: stringResource(
                    R.string.auth_oauth_not_found_title,
                    serviceName
                )
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.space),
                    style = AppTheme.typography.title
                )

                // Only SBER, VK and ESIA get an icon, so every other provider shows no account row
                // at all.
                if (iconRes != null) {
                    // The row subtitle prefers the phone, then the email, then an empty string, so
                    // the row still renders when both are null.
                    val phone = error.phone ?: error.email ?: ""
                    IconTitleSubtitleItem(
                        serviceName,
                        phone,
                        Modifier.padding(top = AppTheme.dimens.space),
                        null,
                        false,
                        painterResource(iconRes),
                        false,
                        null,
                        IconShapeType.CIRCLE
                    )
                }

                // The explanation follows the same rule as the title: the remote text first, then
                // the resource formatted with serviceName.
                val text: String = remoteConfig?.oauthNotFoundText ?: stringResource(
                    R.string.auth_oauth_not_found_subtitle,
                    serviceName
                )
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(
                            start = AppTheme.dimens.space,
                            top = AppTheme.dimens.space,
                            end = AppTheme.dimens.space
                        ),
                    style = AppTheme.typography.body.copy(color = AppTheme.colors.text.secondary),
                )
            }

            // The button labels follow the same remote-then-resource rule, but these resources
            // take no format argument.
            val enrollmentTitle: String = remoteConfig?.oauthNotFoundEnrollmentTitle
                ?: stringResource(R.string.auth_oauth_not_found_action_text)

            // Enrollment button: it shows a spinner while enrollment runs and is disabled while
            // login runs.
            PrimaryButton(
                text = enrollmentTitle,
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.space,
                        end = AppTheme.dimens.space,
                        bottom = AppTheme.dimens.space
                    )
                    .fillMaxWidth(),
                showProgress = state.isEnrollmentInProgress,
                enabled = !state.isLoginInProgress,
                onClick = onEnrollClick
            )

            val loginTitle: String = remoteConfig?.oauthNotFoundLoginTitle
                ?: stringResource(R.string.auth_oauth_not_found_secondary_action_text)

            // The login button mirrors the primary one: it shows a spinner on its own flag and is
            // disabled during enrollment.
            SecondaryButton(
                text = loginTitle,
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.space,
                        end = AppTheme.dimens.space,
                        bottom = AppTheme.dimens.space
                    )
                    .fillMaxWidth(),
                showProgress = state.isLoginInProgress,
                enabled = !state.isEnrollmentInProgress,
                onClick = onLoginClick,
            )
        }
    }
}
