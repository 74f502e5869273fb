/*
 * Groups an icon painter with its click and predicate callbacks.
 */
package app.ui2

import androidx.compose.ui.graphics.painter.Painter

data class ActionOptions(val painter: Painter, val onClick: () -> Unit, val predicate: () -> Unit)
