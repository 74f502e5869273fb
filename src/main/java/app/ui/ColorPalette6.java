/*
 * Holds six color values as raw longs in an immutable object, with equals and hashCode over all
 * six so that objects with equal values are equal. The hash follows the same scheme as the
 * sixteen-value palette: the first field times 31, the middle four folded through combineHash in
 * declaration order, and the last field added at the end.
 */
package app.ui;

public final class ColorPalette6 {
    public final long primaryText;
    public final long secondaryText;
    public final long tertiaryText;
    public final long accent;
    public final long border;
    public final long overlay;

    public ColorPalette6(long primaryText, long secondaryText, long tertiaryText,
                        long accent, long border, long overlay) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.accent = accent;
        this.border = border;
        this.overlay = overlay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        
        if (obj == null || !(obj instanceof ColorPalette6)) {
            return false;
        }
        
        ColorPalette6 other = (ColorPalette6) obj;
        // Every one of the six longs must match exactly with ==; a single differing bit makes the
        // palettes unequal.
        return this.primaryText == other.primaryText &&
               this.secondaryText == other.secondaryText &&
               this.tertiaryText == other.tertiaryText &&
               this.accent == other.accent &&
               this.border == other.border &&
               this.overlay == other.overlay;
    }

    @Override
    public final int hashCode() {
        Object bitLength = androidx.compose.ui.graphics.Color.Companion;
        int hash = Long.hashCode(this.primaryText) * 31;
        hash = hashing.StringBuilderUtils.combineHash(this.secondaryText, hash, 31);
        hash = hashing.StringBuilderUtils.combineHash(this.tertiaryText, hash, 31);
        hash = hashing.StringBuilderUtils.combineHash(this.accent, hash, 31);
        hash = hashing.StringBuilderUtils.combineHash(this.border, hash, 31);
        // overlay is added without a further multiply, so it enters the hash with weight 1.
        return Long.hashCode(this.overlay) + hash;
    }
}
