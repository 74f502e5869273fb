package app.ui;

/**
 * A value type holding six color longs. Equality is field-by-field under ImageStyle.valuesEqual.
 */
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
        
        // null fails instanceof, so it returns false. Because the class is final, no subclass can
        // break symmetry.
        if (obj == null || !(obj instanceof ColorPalette6)) {
            return false;
        }
        
        ColorPalette6 other = (ColorPalette6) obj;
        // Any field added to this comparison must also be added to hashCode, or equal instances
        // could produce different hash codes.
        return graphics.ImageStyle.valuesEqual(this.primaryText, other.primaryText) &&
               graphics.ImageStyle.valuesEqual(this.secondaryText, other.secondaryText) &&
               graphics.ImageStyle.valuesEqual(this.tertiaryText, other.tertiaryText) &&
               graphics.ImageStyle.valuesEqual(this.accent, other.accent) &&
               graphics.ImageStyle.valuesEqual(this.border, other.border) &&
               graphics.ImageStyle.valuesEqual(this.overlay, other.overlay);
    }

    @Override
    public final int hashCode() {
        int bitLength = graphics.ImageStyle.hashSeed;
        // Long.hashCode folds the two 32-bit halves. For example, 0x0000000100000002L gives 3, and
        // 3 * 31 = 93 before the remaining fields are combined.
        int hash = Long.hashCode(this.primaryText) * 31;
        hash = hashing.StringBuilderUtils.combineHash(this.secondaryText, hash, 31);
        hash = hashing.StringBuilderUtils.combineHash(this.tertiaryText, hash, 31);
        hash = hashing.StringBuilderUtils.combineHash(this.accent, hash, 31);
        hash = hashing.StringBuilderUtils.combineHash(this.border, hash, 31);
        return Long.hashCode(this.overlay) + hash;
    }
}
