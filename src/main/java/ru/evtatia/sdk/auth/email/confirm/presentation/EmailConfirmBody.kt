/*
 * Builds the content slot for the email confirmation screen. Given the scaffold padding, it fills
 * the available space and draws confirmContent only while the state is Content.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.ProcessType

/**
 * The returned lambda captures every argument, so each recomposition of the slot reads the values
 * given when it was built. The callbacks go unchanged into confirmContent.
 */
internal fun EmailConfirmBody(
    state: ConfirmState,
    isLoading: Boolean,
    config: RemoteConfig,
    processType: ProcessType,
    productType: Config.ProductType,
    onBack: () -> Unit,
    onConfirm: (String) -> Unit,
    onResend: (String) -> Unit,
    onChangeEmail: () -> Unit,
    onHelp: () -> Unit,
    onClose: () -> Unit
): @Composable (PaddingValues) -> Unit = { padding ->
    Box(modifier = Modifier.fillMaxSize().padding(padding)) {
        // Initial draws nothing, so the padded box stays empty until a Content state arrives.
        // Content passes the same state object through, now smart-cast.
        when (state) {
            is ConfirmState.Initial -> Unit
            is ConfirmState.Content -> confirmContent(
                state = state,
                isLoading = isLoading,
                config = config,
                processType = processType,
                productType = productType,
                onConfirm = onConfirm,
                onResend = onResend,
                onChangeEmail = onChangeEmail,
                onBack = onBack,
                onHelp = onHelp,
                onClose = onClose)
        }
    }
}
