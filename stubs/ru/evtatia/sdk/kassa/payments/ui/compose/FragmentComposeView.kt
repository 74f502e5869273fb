// Stand-in for the YooKassa SDK's themed content wrapper of its Compose screens (MoneyPaymentComposeContent), which is not served; it hands on to material3's MaterialTheme.
package ru.evtatia.sdk.kassa.payments.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Draws [content] in the light or dark colour scheme. The content's result type is Any? so that
 * Java callers can pass a ComposableLambda.
 */
@Composable
fun MoneyPaymentComposeContent(darkTheme: Boolean = false, content: @Composable () -> Any?) {
    MaterialTheme(
        colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(),
        content = { content() }
    )
}
