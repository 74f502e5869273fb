/*
 * Shared painter state before any load; it has no painter, so nothing is drawn.
 */
package app.painter;

import androidx.compose.ui.graphics.painter.Painter;

public final class EmptyState extends PainterState {
    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public final Painter getPainter() {
        return null;
    }
}
