/*
 * Lays out children left to right and wraps them into rows, like a flow row. Each child is
 * measured against the parent's full constraints. Each row is closed by flushLine, which records
 * the row's vertical offset and grows the shared width and height counters. FlowPlacement then
 * positions each recorded row at its offset.
 */
package app.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref
import kotlin.math.max

class FlowRowPolicy : MeasurePolicy {

    /**
     * Width and height counters are IntRef objects so that flushLine can update them in place and
     * the loop sees the new values.
     */
    override fun MeasureScope.measure(list: List<Measurable>, constraints: Constraints): MeasureResult {
        val rows = ArrayList<List<Placeable>>()
        val rowHeights = ArrayList<Int>()
        val rowOffsets = ArrayList<Int>()

        val width = Ref.IntRef()
        val height = Ref.IntRef()
        val currentRow = ArrayList<Placeable>()
        val rowWidth = Ref.IntRef()
        val rowHeight = Ref.IntRef()

        val itemSpacing = FlowSpacing.ITEM_SPACING

        val size = list.size
        for (index in 0 until size) {
            val child = list[index].measure(constraints)
            if (currentRow.isNotEmpty()) {
                // A child wraps only when the row already holds something, so a child wider than
                // maxWidth still gets a row to itself. Example: maxWidth 100, spacing 8px, row
                // width 60, child 40 gives 60+8+40=108, which is over 100, so the row is flushed
                // first.
                if (rowWidth.element + itemSpacing.roundToPx() + child.width > constraints.maxWidth) {
                    flushLine(rows, height, this, currentRow, rowHeights, rowHeight, rowOffsets, width, rowWidth)
                }
            }

            // Spacing is added between items only, never before the first item of a row.
            if (currentRow.isNotEmpty()) {
                rowWidth.element += itemSpacing.roundToPx()
            }
            currentRow.add(child)
            rowWidth.element += child.width
            rowHeight.element = max(rowHeight.element, child.height)
        }

        // The last row never triggers the wrap test, so it has to be flushed here or it would be
        // lost.
        if (currentRow.isNotEmpty()) {
            flushLine(rows, height, this, currentRow, rowHeights, rowHeight, rowOffsets, width, rowWidth)
        }

        // The content size is raised to the minimum constraints; it is not clamped to the
        // maximums.
        val layoutWidth = max(width.element, constraints.minWidth)
        val layoutHeight = max(height.element, constraints.minHeight)
        val placement = FlowPlacement(rows, this, layoutWidth, rowOffsets)

        return layout(layoutWidth, layoutHeight, emptyMap(), placement)
    }

    companion object {
        // Closes the current row: records its height and vertical offset, widens the layout if needed
        // and resets the row state for the next one.
        @JvmStatic
        fun flushLine(
            rows: ArrayList<List<Placeable>>,
            height: Ref.IntRef,
            scope: MeasureScope,
            currentRow: ArrayList<Placeable>,
            rowHeights: ArrayList<Int>,
            rowHeight: Ref.IntRef,
            rowOffsets: ArrayList<Int>,
            width: Ref.IntRef,
            rowWidth: Ref.IntRef
        ) {
            val lineSpacing = FlowSpacing.LINE_SPACING
            if (rows.isNotEmpty()) {
                // Line spacing goes before every row except the first. Example: rows 20 and 30
                // high with 4px spacing get offsets 0 and 24, and a total height of 54.
                height.element += with(scope) { lineSpacing.roundToPx() }
            }
            // The row is copied because currentRow is cleared and reused below.
            rows.add(currentRow.toList())
            rowHeights.add(rowHeight.element)
            rowOffsets.add(height.element)
            height.element += rowHeight.element
            width.element = max(width.element, rowWidth.element)
            currentRow.clear()
            rowWidth.element = 0
            rowHeight.element = 0
        }
    }
}
