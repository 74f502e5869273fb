/*
 * Holds sixteen color values as raw longs in an immutable object with value-based equality, so two
 * palettes built from the same numbers compare equal and hash alike. The constructor copies each
 * argument into the final field in the same position. equals compares all sixteen longs, and
 * hashCode folds those same sixteen values in declaration order. Because every field is final and
 * primitive, an instance cannot change after construction, and its hash stays stable.
 */
package app.ui;

public final class ColorPalette16 {
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long onSecondary;
    public final long background;
    public final long surface;
    public final long error;
    public final long onError;
    public final long outline;
    public final long disabled;
    public final long hover;
    public final long pressed;
    public final long focus;
    public final long divider;
    public final long shadow;
    public final long scrim;

    /**
     * All sixteen parameters are long and are assigned by position, so a caller that swaps two
     * colors still compiles; the argument order alone decides which field each value lands in.
     */
    public ColorPalette16(long primary, long onPrimary, long secondary, long onSecondary,
                         long background, long surface, long error, long onError,
                         long outline, long disabled, long hover, long pressed,
                         long focus, long divider, long shadow, long scrim) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.background = background;
        this.surface = surface;
        this.error = error;
        this.onError = onError;
        this.outline = outline;
        this.disabled = disabled;
        this.hover = hover;
        this.pressed = pressed;
        this.focus = focus;
        this.divider = divider;
        this.shadow = shadow;
        this.scrim = scrim;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof accepts only ColorPalette16 objects, and no subclass
        // can make the comparison asymmetric.
        if (obj == null || !(obj instanceof ColorPalette16)) {
            return false;
        }
        
        ColorPalette16 other = (ColorPalette16) obj;
        // Comparison is by == on long, so two palettes are equal only when every one of the
        // sixteen values matches bit for bit; there is no tolerance.
        return this.primary == other.primary &&
               this.onPrimary == other.onPrimary &&
               this.secondary == other.secondary &&
               this.onSecondary == other.onSecondary &&
               this.background == other.background &&
               this.surface == other.surface &&
               this.error == other.error &&
               this.onError == other.onError &&
               this.outline == other.outline &&
               this.disabled == other.disabled &&
               this.hover == other.hover &&
               this.pressed == other.pressed &&
               this.focus == other.focus &&
               this.divider == other.divider &&
               this.shadow == other.shadow &&
               this.scrim == other.scrim;
    }

    @Override
    public final int hashCode() {
        Object bitLength = androidx.compose.ui.graphics.Color.Companion;
        // Long.hashCode(v) is (int)(v ^ (v >>> 32)), so a primary of 1 starts hash at 1 * 31 = 31.
        // The fourteen middle fields are then folded in one by one by combineHash, with the
        // running hash and multiplier 31, in declaration order.
        int hash = Long.hashCode(this.primary) * 31;
        hash = hashing.StringBuilderUtils.combineHash(this.onPrimary, hash, 31);
        hash = hashing.StringBuilderUtils.combineHash(this.secondary, hash, 31);
        hash = hashing.StringBuilderUtils.combineHash(this.onSecondary, hash, 31);
        hash = hashing.StringBuilderUtils.combineHash(this.background, hash, 31);
        hash = hashing.StringBuilderUtils.combineHash(this.surface, hash, 31);
        hash = hashing.StringBuilderUtils.combineHash(this.error, hash, 31);
        hash = hashing.StringBuilderUtils.combineHash(this.onError, hash, 31);
        hash = hashing.StringBuilderUtils.combineHash(this.outline, hash, 31);
        hash = hashing.StringBuilderUtils.combineHash(this.disabled, hash, 31);
        hash = hashing.StringBuilderUtils.combineHash(this.hover, hash, 31);
        hash = hashing.StringBuilderUtils.combineHash(this.pressed, hash, 31);
        hash = hashing.StringBuilderUtils.combineHash(this.focus, hash, 31);
        hash = hashing.StringBuilderUtils.combineHash(this.divider, hash, 31);
        hash = hashing.StringBuilderUtils.combineHash(this.shadow, hash, 31);
        // The last field is added without a further multiply; a scrim of 0x100000001L contributes
        // 1 ^ 1 = 0.
        return Long.hashCode(this.scrim) + hash;
    }
}
