/*
 * Draws a top-bar-style sheet whose background follows the container color in params, with the
 * change animated. The color is read through a remembered derived state, animated with the default
 * effects motion spec, and painted behind a Box. The bar itself is laid out by
 * PopupDefaults.TopBarLayout, which receives the colors, text styles, title and content slot taken
 * from the same params. The only precondition is a finite expandedHeight.
 */
package app.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics

object ExpandedSheet {
    @Composable
    fun Content(params: SheetParams) {
        // NaN and both infinities are rejected up front with IllegalArgumentException, because the
        // height is passed straight on to TopBarLayout as a concrete size.
        require(!params.expandedHeight.isNaN() && !params.expandedHeight.isInfinite()) { "The expandedHeight is expected to be specified and finite" }

        // The derived state is rebuilt only when params.colors changes, since the second key is
        // the constant null; the current color is then read lazily from it.
        val state = remember(params.colors, null) { derivedStateOf { params.colors.containerColor } }
        // Each new container color starts an animation toward it using the default effects spec,
        // so the background moves between colors rather than jumping.
        val currentState = animateColorAsState(state.value, MotionSchemeKeyTokens.DefaultEffects.value())
        // The slot wraps ComposableContent so TopBarLayout can place the caller's content as one
        // child lambda.
        val contentSlot: @Composable () -> Unit = { ComposableContent(params) }

        // The animated color is painted in drawBehind, so each frame of the animation only
        // redraws, and the bar is marked as a single accessibility traversal group without merging
        // its children.
        Box(
            modifier = params.modifier
                .then(Modifier)
                .drawBehind { drawRect(color = currentState.value) }
                .semantics(mergeDescendants = false) { isTraversalGroup = true }
                .pointerInput(Unit) {}
        ) {
            // The layout is padded by the window insets and clipped so content cannot draw into
            // the inset area, and its TitleOffsetProvider is recreated only when params changes.
            PopupDefaults.TopBarLayout(
                Modifier.windowInsetsPadding(params.windowInsets).clipToBounds(),
                remember(params) { TitleOffsetProvider(params) },
                params.colors.navigationIconContentColor,
                params.colors.titleContentColor,
                params.colors.subtitleContentColor,
                params.colors.actionIconContentColor,
                params.titleTextStyle,
                params.subtitleTextStyle,
                { 1f },
                Arrangement.Center,
                params.title,
                contentSlot,
                params.expandedHeight,
            )
        }
    }
}
