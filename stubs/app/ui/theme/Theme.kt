// Stand-in for the YooMoney UI kit's theme accessor (app.ui.theme.Theme), which is not served: its colours, type styles and sizes, taken from material3's current theme.
package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object Theme {
    val colors: ThemeColors
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colorScheme.let {
            ThemeColors(BackgroundColors(field = it.surfaceVariant), TextColors(primary = it.onSurface, caption = it.onSurfaceVariant))
        }

    val typography: ThemeTypography
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.typography.let { ThemeTypography(headline = it.headlineSmall, caption = it.bodySmall) }

    val dimens: Dimens
        get() = Dimens()
}

class ThemeColors(val background: BackgroundColors, val text: TextColors)

class BackgroundColors(val field: Color)

class TextColors(val primary: Color, val caption: Color)

class ThemeTypography(val headline: TextStyle, val caption: TextStyle)
