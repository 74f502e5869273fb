/*
 * Returns a RowScope slot for the top bar. It draws TopBarButton, with onBack and the negated
 * isLoading flag, only for the Content state on products other than WEBBANKIR.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import common.TopBarButton
import ru.evtatia.sdk.auth.Config

internal fun EmailConfirmTopBar(
    state: ConfirmState,
    productType: Config.ProductType,
    onBack: () -> Unit
): @Composable RowScope.() -> Unit = {
    when (state) {
        is ConfirmState.Content -> when (productType) {
            Config.ProductType.WEBBANKIR -> Unit
            else -> {
                TopBarButton(onBack, !state.isLoading)
            }
        }
        else -> Unit
    }
}
