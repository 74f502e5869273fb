// Stand-in for the YooMoney GUI library's theme, spacing and action button as the identification screen names them (not served); material3 gives the styles and draws the button.
package ru.evtatia.sdk.auth.identification.presentation

import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** The GUI's spacing steps. */
internal object YmSpacing {
    val m = 16.dp
    val xl = 24.dp
    val xxl = 32.dp
}

/** The GUI's text styles and colours, taken from the material3 theme. */
internal object YmTheme {
    val headline: Headlines
        @Composable get() = Headlines(MaterialTheme.typography.headlineSmall)

    val body: Bodies
        @Composable get() = Bodies(MaterialTheme.typography.bodyLarge)

    val colors: Colors
        @Composable get() = Colors(MaterialTheme.colorScheme.onSurfaceVariant)

    class Headlines(val headline2: TextStyle)

    class Bodies(val body1: TextStyle)

    class Colors(val textSecondary: Color)
}

/** The GUI's primary action button. */
@Composable
internal fun ActionButton(text: String, onAction: () -> Unit, modifier: Modifier = Modifier) {
    Button(onClick = onAction, modifier = modifier) { Text(text) }
}
