/*
 * Places the pieces of a bottom layout once measuring is done, taking every size and offset it
 * needs in its constructor. Two placeables are pinned to the top-left corner, one is centered
 * horizontally between the window insets, one is aligned to the bottom edge, and an optional
 * anchored placeable is placed only when a placement for it exists. Absolute place is used
 * throughout, so positions are not mirrored in right-to-left layouts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPlacement
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope

/**
 * Behaves as the placement lambda passed to a layout call, and holds precomputed placeables and
 * offsets so that invoke does nothing but arithmetic.
 */
class FooterPlacement(
    val firstPlaceable: Placeable,
    val secondPlaceable: Placeable,
    val centeredPlaceable: Placeable,
    val layoutWidth: Int,
    val insets: WindowInsets,
    val measureScope: SubcomposeMeasureScope,
    val layoutHeight: Int,
    val centeredOffset: Int,
    val bottomPlaceable: Placeable,
    val anchoredPlacement: FabPlacement?,
    val anchoredPlaceable: Placeable,
    val anchoredOffset: Int?
) : (Placeable.PlacementScope) -> Unit {
    /**
     * All y values count up from the bottom edge, computed as layoutHeight minus an offset or
     * height.
     */
    override fun invoke(o: Placeable.PlacementScope) {
        with(o) {
            firstPlaceable.place(x = 0, y = 0)
            secondPlaceable.place(x = 0, y = 0)

            // The free width is the layout width minus the centered child's width; with width 1080
            // and child 200 it is 880.
            val startPadding = layoutWidth - centeredPlaceable.width
            // Adding the left inset and subtracting the right inset below moves the center by half
            // their difference, so the child stays centered in the area between insets.
            val endPadding = insets.getLeft(measureScope, measureScope.layoutDirection) + startPadding
            val totalPadding = endPadding - insets.getRight(measureScope, measureScope.layoutDirection)

            // Continuing the example with left inset 0 and right inset 40, the total is 840, which
            // places the child at x 420.
            val startOffset = totalPadding / 2
            // centeredOffset gives the distance from the bottom edge to the child's top.
            val endOffset = layoutHeight - centeredOffset
            centeredPlaceable.place(startOffset, endOffset)

            // The child's bottom is aligned with the layout's bottom; with height 2000 and child
            // height 150 it goes at y 1850.
            val startOffsetDouble = layoutHeight - bottomPlaceable.height
            bottomPlaceable.place(x = 0, y = startOffsetDouble)

            // A non-null anchoredPlacement requires a non-null anchoredOffset, because the !!
            // below throws NullPointerException otherwise.
            if (anchoredPlacement != null) {
                val endOffsetPlace = anchoredPlacement.left
                val startOffsetPlace = layoutHeight - anchoredOffset!!

                anchoredPlaceable.place(endOffsetPlace, startOffsetPlace)
            }
        }
    }
}
