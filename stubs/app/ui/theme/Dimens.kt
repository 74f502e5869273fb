// Stand-in for the YooMoney UI kit's sizes (app.ui.theme.Dimens), which is not served: spacing and the code-input cell.
package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class Dimens(
    val spacingSmall: Dp = 8.dp,
    val pinCellWidth: Dp = 40.dp,
    val pinCellHeight: Dp = 48.dp,
    val cornerRadius: Dp = 8.dp,
    val pinTextBottomPadding: Dp = 4.dp,
)
