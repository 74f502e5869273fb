// Stand-in for the YooMoney UI kit's leading icon of a list item (components.FinishingComponents; the kit is not served): an icon with an optional badge.
package components

import androidx.compose.ui.graphics.painter.Painter

abstract class FinishingComponents {
    abstract fun getBadgePainter(): Painter?

    fun badgePainter(): Painter? = getBadgePainter()
}
