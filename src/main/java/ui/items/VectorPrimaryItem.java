/*
 * Value object for a vector icon with only a painter. The shape is fixed to CIRCLE and the badge
 * painter is always null, and it passes 17 to FinishingComponents. Its hash follows ImageItem's
 * formula with CIRCLE, so it can collide with an ImageItem of the same painter and CIRCLE shape,
 * but the two are never equal because equals checks the class.
 */
package ui.items;

import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;

import x8.FinishingComponents;

public final class VectorPrimaryItem extends FinishingComponents {
    public final Painter painter;

    public VectorPrimaryItem(Painter painter) {
        super(17);
        this.painter = painter;
    }

    @Override
    public final Painter getBadgePainter() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VectorPrimaryItem) {
                VectorPrimaryItem vectorPrimaryItem = (VectorPrimaryItem) obj;
                // Only the painter is compared, because the shape is the same constant for every
                // instance.
                return this.painter.equals(vectorPrimaryItem.painter);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: painter hash 3 gives (CIRCLE hash + 93) * 31.
        return (IconShapeType.CIRCLE.hashCode() + this.painter.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "VectorPrimary(painter=" + this.painter + ", iconShapeType=" + IconShapeType.CIRCLE + ", badgePainter=null)";
    }
}
