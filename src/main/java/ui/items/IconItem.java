/*
 * Value object pairing an icon painter with a tint color. Two items are equal only when both
 * painter and tint are equal, and toString always reports badgePainter=null.
 */
package ui.items;

import androidx.compose.ui.graphics.painter.Painter;

import app.block.ComposeBridge;
import app.ui.helpers.AppHelpers;

import androidx.compose.ui.graphics.Color;

import v.StringBuilderUtils;

public final class IconItem extends AppHelpers {
    public final Painter painter;
    public final Color tint;

    public IconItem(Painter painter, Color imageStyle) {
        super(0);
        this.painter = painter;
        this.tint = imageStyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IconItem) {
                IconItem iconItem = (IconItem) other;
                // Both fields are dereferenced, so a null painter or tint here throws
                // NullPointerException.
                return this.painter.equals(iconItem.painter) && this.tint.equals(iconItem.tint);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash chain with multiplier 31: the painter hash is scaled first, then combined with the
        // tint's color value through combineLong.
        return StringBuilderUtils.combineLong(ComposeBridge.colorValue(this.tint), this.painter.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Icon(painter=" + this.painter + ", tint=" + this.tint + ", badgePainter=null)";
    }
}
