/*
 * Lays out one list item as a clickable, backgrounded Row. The row holds an optional leading icon
 * with an optional round badge, then a box that passes title and controls to ListItemContent. The
 * compact flag switches the row and content heights between compactHeight and defaultHeight, and
 * also changes the icon's vertical padding. Clicks go through a remembered wrapper lambda, and
 * both the click and its ripple are turned off when onClick is null.
 */
package ui.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import components.FinishingComponents
import content.ListItemContent
import controls.ListItemType
import design.LeadingIcon
import design.dimens

@Composable
fun ListItemRoot(
    modifier: Modifier,
    onClick: (() -> Unit)?,
    backgroundColor: Color,
    shape: Shape,
    compact: Boolean,
    icon: FinishingComponents?,
    title: ListItemTitle,
    controls: ListItemType?
) {
    // clickable is applied before padding and height, so the whole row, start padding included,
    // responds to touches. The click wrapper is remembered with onClick as its key, so the same
    // lambda instance is kept across recompositions until a different handler is passed.
    Row(
        modifier = modifier
            .testTag("ListItem.root")
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                // Clicks are only enabled when a handler is supplied
                enabled = onClick != null,
                onClick = remember<() -> Unit>(onClick) { { onClick?.invoke() } }
            )
            .background(backgroundColor, shape)
            .padding(start = dimens().spacing)
            .height(if (compact) dimens().compactHeight else dimens().defaultHeight),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without an icon, the content box begins right after the row's start padding.
        if (icon != null) {
            // The icon sits at the top of the row rather than being centred. Its top and bottom
            // padding use spacing in compact mode and innerSpacing otherwise.
            Box(
                modifier = Modifier
                    .padding(
                        end = dimens().spacing,
                        top = if (compact) dimens().spacing else dimens().innerSpacing,
                        bottom = if (compact) dimens().spacing else dimens().innerSpacing
                    )
                    .align(Alignment.Top)
            ) {
                LeadingIcon(icon)
                // When badgePainter returns null, only the leading icon is drawn.
                val badge = icon.badgePainter()
                if (badge != null) {
                    // Small round badge drawn over the bottom end of the icon
                    Image(
                        painter = badge,
                        contentDescription = null,
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(dimens().badgeSize)
                            .align(Alignment.BottomEnd),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
        // fillMaxWidth here takes whatever width is left after the icon. The height repeats the
        // row's compact-dependent value, so the content fills the full row height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (compact) dimens().compactHeight else dimens().defaultHeight)
        ) {
            // title and controls are passed through unchanged, and controls may be null.
            ListItemContent(title, controls)
        }
    }
}
