// Stand-in for material3's private top app bar constants (AppBar.kt): TopAppBarTitleInset, the title's least start margin (16.dp less the 4.dp bar padding).
package app.ui

import androidx.compose.ui.unit.dp

object PopupDefaults {
    val MinMargin = 12.dp
}
