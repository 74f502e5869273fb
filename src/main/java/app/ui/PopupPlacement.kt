/*
 * Lays out a popup header row by placing a navigation icon at the start, a title centered in the
 * available width and action icons at the end. The title is centered on the full max width and
 * then shifted so it stays clear of the icons, and its vertical position follows the arrangement
 * in layoutParams. placeRelative is used throughout, so the row mirrors in right-to-left layouts.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

/**
 * Behaves as the placement lambda for a measured row, and all sizes are taken from the placeables
 * and constraints passed in.
 */
class PopupPlacement(
    val navigationIcon: Placeable,
    val layoutHeight: Int,
    val title: Placeable,
    val actionIcons: Placeable,
    val constraints: Constraints,
    val measureScope: MeasureScope,
    val layoutParams: AlignmentValues,
    ignoredFirst: Int,
    ignoredSecond: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(o: Placeable.PlacementScope) {
        // The icon is centered vertically, for example (56 - 24) / 2 = 16 in a 56px row.
        val anchorTopOffset = (layoutHeight - navigationIcon.height) / 2
        with(o) { navigationIcon.placeRelative(x = 0, y = anchorTopOffset) }

        // The title's left bound is the larger of the minimum margin in pixels and the navigation
        // icon width.
        val min = maxOf(with(measureScope) { PopupDefaults.MinMargin.roundToPx() }, navigationIcon.width)
        val max = actionIcons.width

        val size = constraints.maxWidth

        val arrowWidth = title.width

        val direction = LayoutDirection.Ltr
        // The title is first centered in maxWidth; with maxWidth 1000 and a title 600 wide it
        // starts at 200.
        val startPx = (size - arrowWidth) / 2f
        // Multiplying by 1.0 leaves the value unchanged, and Math.round rounds halves upward.
        var arrowX = Math.round((1 + 0.0f) * startPx)

        // Only one clamp is applied, and the left check comes first. With navigation icon 150 and
        // actions 300, a start of 200 passes the left check, but 200 + 600 exceeds 700, so the
        // title moves left by 100 to x 100.
        if (arrowX < min) arrowX += min - arrowX
        else if (arrowX + title.width > constraints.maxWidth - max) arrowX += (constraints.maxWidth - max) - (arrowX + title.width)

        val arrangement = layoutParams.verticalArrangement
        var arrowY = 0
        // Center and Bottom are matched by equality, and any other arrangement leaves the title at
        // the top with y 0.
        if (arrangement == Arrangement.Center) {
            arrowY = (layoutHeight - title.height) / 2
        } else if (arrangement == Arrangement.Bottom) {
            arrowY = layoutHeight - title.height
        }

        with(o) { title.placeRelative(arrowX, arrowY) }

        // The action icons are right-aligned to maxWidth and centered vertically like the
        // navigation icon.
        val menuY = (layoutHeight - actionIcons.height) / 2
        with(o) { actionIcons.placeRelative(constraints.maxWidth - actionIcons.width, menuY) }
    }
}
