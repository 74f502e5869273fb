// Stand-in for the YooKassa SDK's Compose theme (KpTheme, its dimensions and colours), which is not served; the colours come from material3's theme.
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The spacing steps and component sizes of the payment screens. */
class KpDimensions(
    val giant: Dp = 32.dp,
    val loaderSize: Dp = 48.dp
)

/** A colour role with its main shade. */
class KpColorRole(val main: Color)

class KpColors(val accent: KpColorRole)

object KpTheme {
    val dimensions: KpDimensions = KpDimensions()

    /** The accent is material3's primary colour of the current theme. */
    val colors: KpColors
        @Composable
        @ReadOnlyComposable
        get() = KpColors(KpColorRole(MaterialTheme.colorScheme.primary))
}
