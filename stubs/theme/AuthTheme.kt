// Stand-in for the YooMoney sign-in SDK's theme accessors (authColors, authDimens, authTypography), which are not served; colours and type come from material3's current theme.
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class AuthBackgroundColors(val dialog: Color)

class AuthTextColors(val primary: Color)

class AuthColors(val background: AuthBackgroundColors, val text: AuthTextColors)

class AuthDimens(
    val cornerRadius: Dp = 16.dp,
    val spaceSmall: Dp = 8.dp,
    val spaceMedium: Dp = 16.dp,
    val spaceLarge: Dp = 24.dp,
)

class AuthTypography(val headlineSmall: TextStyle, val bodyMedium: TextStyle)

val authColors: AuthColors
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.colorScheme.let { AuthColors(AuthBackgroundColors(it.surface), AuthTextColors(it.onSurface)) }

val authDimens: AuthDimens = AuthDimens()

val authTypography: AuthTypography
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.typography.let { AuthTypography(it.headlineSmall, it.bodyMedium) }
