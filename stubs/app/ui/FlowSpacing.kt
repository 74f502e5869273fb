// Stand-in for the YooMoney UI kit's chip-flow spacings (app.ui.FlowSpacing), which are not served: between chips in a row and between rows.
package app.ui

import androidx.compose.ui.unit.dp

object FlowSpacing {
    val ITEM_SPACING = 8.dp
    val LINE_SPACING = 8.dp
}
