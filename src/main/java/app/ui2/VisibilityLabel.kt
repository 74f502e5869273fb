/*
 * Builds an animated-visibility content lambda that shows one ellipsized caption line, picking one
 * of two texts by a flag.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.ui.theme.Theme

/**
 * The flag is captured when the lambda is built; a null choice renders as an empty caption.
 */
fun VisibilityLabel(
    visibleText: String?,
    hiddenText: String?,
    visible: Boolean
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val text = if (visible) visibleText ?: "" else hiddenText ?: ""
    Text(
        text = text,
        modifier = Modifier.padding(vertical = Theme.dimens.spacingSmall),
        color = Theme.colors.text.caption,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = Theme.typography.caption
    )
}
