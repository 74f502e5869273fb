// Stand-in for the YooMoney UI kit's list-item sizes and leading icon (design.dimens, design.LeadingIcon; the kit is not served).
package design

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import components.FinishingComponents
import ui.items.ImageItem
import ui.items.VectorPrimaryItem

/** The list rows' spacings, heights and icon sizes. */
class ListItemDimens(
    val spacing: Dp = 16.dp,
    val innerSpacing: Dp = 12.dp,
    val compactHeight: Dp = 56.dp,
    val defaultHeight: Dp = 72.dp,
    val iconSize: Dp = 24.dp,
    val leadingIconSize: Dp = 40.dp,
    val badgeSize: Dp = 16.dp,
)

fun dimens(): ListItemDimens = ListItemDimens()

/** The row's leading image, in its (circular) shape. */
@Composable
fun LeadingIcon(icon: FinishingComponents) {
    val painter = when (icon) {
        is ImageItem -> icon.painter
        is VectorPrimaryItem -> icon.painter
        else -> null
    } ?: return
    Image(painter, contentDescription = null, modifier = Modifier.size(dimens().leadingIconSize).clip(CircleShape), contentScale = ContentScale.Crop)
}
