/*
 * Callable holder that draws the phone entry form inside a Box padded by the PaddingValues it is
 * invoked with, as a scaffold body receives them. Every input and callback is captured at
 * construction and forwarded in order to phoneEnterContent, but only when state is a ContentState.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.OauthResult
import ru.evtatia.sdk.auth.api.ProcessType

class PaddedPhoneEnterContent(
    val state: PhoneEnterUiState,
    val config: Config,
    val processType: ProcessType,
    val oauthLinkStatus: OauthResult.OauthLinkStatus?,
    val enabled: Boolean,
    val onBackClick: () -> Unit,
    val onPhoneChanged: (String) -> Unit,
    val onSkip: () -> Unit,
    val onResult: (String) -> Unit,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Padding is applied to the Box, not the form, so the inset holds whichever state branch
        // runs.
        Box(modifier = Modifier.padding(padding)) {
            // The loading state draws nothing inside the padded box.
            when (state) {
                is LoadingState -> Unit
                is ContentState -> phoneEnterContent(
                    state,
                    config,
                    processType,
                    oauthLinkStatus,
                    enabled,
                    onBackClick,
                    onPhoneChanged,
                    onSkip,
                    onResult,
                )
            }
        }
    }
}
