// Stand-in for the placement step of the YooMoney UI kit's chip flow (app.ui.FlowPlacement), which is not served: rows left to right at their offsets.
package app.ui

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/**
 * [rows] and [rowOffsets] (the top of each row) are in layout order; children of a row are spaced
 * by FlowSpacing.ITEM_SPACING.
 */
class FlowPlacement(
    private val rows: List<List<Placeable>>,
    private val scope: MeasureScope,
    private val layoutWidth: Int,
    private val rowOffsets: List<Int>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placement: Placeable.PlacementScope) {
        val spacing = with(scope) { FlowSpacing.ITEM_SPACING.roundToPx() }
        with(placement) {
            rows.forEachIndexed { index, row ->
                var x = 0
                row.forEach { child ->
                    child.placeRelative(x, rowOffsets[index])
                    x += child.width + spacing
                }
            }
        }
    }
}
