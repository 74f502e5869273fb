/*
 * Value object for an image icon: a painter plus an icon shape, with the badge painter always
 * null. It passes 17 to the FinishingComponents constructor.
 */
package ui.items;

import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;

import x8.FinishingComponents;

public final class ImageItem extends FinishingComponents {
    public final Painter painter;
    public final IconShapeType iconShapeType;

    public ImageItem(Painter painter, IconShapeType iconShapeType) {
        super(17);
        this.painter = painter;
        this.iconShapeType = iconShapeType;
    }

    @Override
    public final Painter getBadgePainter() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageItem) {
                ImageItem imageItem = (ImageItem) obj;
                // Shapes are compared with ==, so equal shapes must be the same instance.
                return this.painter.equals(imageItem.painter) && this.iconShapeType == imageItem.iconShapeType;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (shape + painter * 31) * 31; for example, painter hash 2 and shape hash 5 give
        // (5 + 62) * 31 = 2077.
        return (this.iconShapeType.hashCode() + this.painter.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Image(painter=" + this.painter + ", iconShapeType=" + this.iconShapeType + ", badgePainter=null)";
    }
}
