/*
 * Base for load states; each subclass supplies the painter to draw, possibly null.
 */
package app.painter;

import androidx.compose.ui.graphics.painter.Painter;

public abstract class PainterState {
    public abstract Painter getPainter();
}
