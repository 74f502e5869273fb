// Stand-in for the YooMoney UI kit's theme locals that the list items read (theme.LocalColors, theme.LocalDimensions; the kit is not served); the colours come from material3's current theme.
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class IconColors(val secondary: Color)

class Palette(val icons: IconColors)

class Colors(val palette: Palette)

class Dimensions(val chevronWidth: Dp = 24.dp)

object LocalColors {
    val current: Colors
        @Composable
        @ReadOnlyComposable
        get() = Colors(Palette(IconColors(MaterialTheme.colorScheme.onSurfaceVariant)))
}

object LocalDimensions {
    val current: Dimensions
        get() = Dimensions()
}
