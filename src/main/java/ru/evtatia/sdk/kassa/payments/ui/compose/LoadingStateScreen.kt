/*
 * Draws a progress spinner in the accent colour, centred inside a Box that takes the caller's
 * modifier. Two extra composables wrap that screen in MoneyPaymentComposeContent, one with the
 * light theme and one with the dark theme.
 */
package ru.evtatia.sdk.kassa.payments.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.KpDimensions
import theme.KpTheme

@Composable
internal fun LoadingStateScreen(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Padding comes before size in the chain, so it adds KpTheme.dimensions.giant on each side
        // around the fixed loader size instead of shrinking the spinner.
        CircularProgressIndicator(
            modifier = Modifier
                .padding(horizontal = KpTheme.dimensions.giant)
                // the loader size is taken from the default dimensions, not the themed ones
                .size(KpDimensions().loaderSize),
            color = KpTheme.colors.accent.main,
            strokeWidth = CustomDimens.loaderStrokeWidth
        )
    }
}

@Composable
fun LoadingStateScreenPreview() {
    MoneyPaymentComposeContent(
        darkTheme = false,
        content = {
            LoadingStateScreen()
        }
    )
}

/**
 * Same as the light wrapper above, except that darkTheme is true.
 */
@Composable
fun LoadingStateScreenPreviewDark() {
    MoneyPaymentComposeContent(
        darkTheme = true,
        content = {
            LoadingStateScreen()
        }
    )
}
