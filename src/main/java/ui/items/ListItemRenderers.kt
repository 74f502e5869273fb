/*
 * Draws the trailing element of a list item. render checks which ListItemType subtype it is called
 * on and hands off to one of three composables: text for TagItem, a tinted painter for IconItem,
 * or a fixed chevron for ActionType. Each of the three wraps its content in a Box that carries the
 * caller's modifier, so the caller controls placement while size and tint are set here.
 */
package ui.items

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.obtano.massmediablock.direct.R
import controls.ListItemType
import design.dimens
import ru.evtatia.sdk.kassa.payments.model.mapper.f_2
import androidx.compose.ui.res.painterResource
import theme.LocalColors
import theme.LocalDimensions

private val White = Color(0xFFFFFFFF)
private val Purple = Color(0xFF7C51FE)
private val LightBlue = Color(0xFF72C6FF)

// Draws the trailing element of a list item according to its type
@Composable
fun ListItemType.render(modifier: Modifier) {
    when (this) {
        is TagItem -> drawText(value, modifier, true)
        is IconItem -> drawIcon(painter, tint, modifier)
        is ActionType -> drawChevron(modifier)
    }
}

@Composable
fun drawText(value: String, modifier: Modifier, resIcon: Boolean) {
    Box(modifier = modifier) {
        f_2.H(value, null, resIcon)
    }
}

@Composable
fun drawIcon(
    item: Painter,
    iconStyle: Color,
    modifier: Modifier
) {
    // The box is sized by dimens().iconSize and the Icon fills it, so the painter is scaled to
    // that size. alpha(1f) leaves it fully opaque.
    Box(
        modifier = modifier
            .size(dimens().iconSize)
            .alpha(1f),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = item,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            tint = iconStyle
        )
    }
}

@Composable
fun drawChevron(modifier: Modifier) {
    // Only the width is fixed, from LocalDimensions.chevronWidth. The height follows the parent,
    // and the chevron is centred inside.
    Box(
        modifier = modifier.width(LocalDimensions.current.chevronWidth),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_chevron),
            contentDescription = null,
            tint = LocalColors.current.palette.icons.secondary
        )
    }
}
