/*
 * An immutable set of ten colors stored as packed longs, with a Light and a Dark preset built from
 * fixed constants through ColorKt.Color. copy derives a variant that replaces the first four
 * colors. equals, hashCode and toString each cover all ten fields in constructor order.
 */
package app.ui.theme;

import bytes.ByteDecoder;

import app.dispatch.ConcatUtils;

import androidx.compose.ui.graphics.ColorKt;

import app.block.ComposeBridge;

import strings.StringBuilderUtils;

public final class TypeColors {
    public static final TypeColors Dark;
    public static final TypeColors Light;
    public final long alert;
    public final long black;
    public final long disable;
    public final long ghost;
    public final long ghostInverse;
    public final long inverse;
    public final long primary;
    public final long secondary;
    public final long secondaryInverse;
    public final long success;

    static {
        // Arguments follow constructor order, not field declaration order: primary, secondary,
        // ghost, inverse, secondaryInverse, ghostInverse, success, alert, black, disable. The
        // disable value is written without the L suffix and widens to long.
        Light = new TypeColors(ColorKt.Color(4278190080L), ColorKt.Color(4284900966L), ColorKt.Color(4289967027L), ColorKt.Color(4294967295L),
                ColorKt.Color(4291940817L), ColorKt.Color(4284374622L), ColorKt.Color(4278229345L), ColorKt.Color(4294914867L), ColorKt.Color(4279900698L),
                ColorKt.Color(1291845632));
        // Dark shares inverse, ghostInverse, success, alert and black with Light, and differs in
        // primary, secondary, ghost, secondaryInverse and disable.
        Dark = new TypeColors(ColorKt.Color(4294967295L), ColorKt.Color(4288914339L), ColorKt.Color(4284374622L), ColorKt.Color(4294967295L),
                ColorKt.Color(4288914339L), ColorKt.Color(4284374622L), ColorKt.Color(4278229345L), ColorKt.Color(4294914867L), ColorKt.Color(4279900698L),
                ColorKt.Color(1308622847));
    }

    /**
     * Every parameter is stored as given, with no range check, so any long is accepted.
     */
    public TypeColors(long primary, long secondary, long ghost, long inverse, long secondaryInverse, long ghostInverse, long success, long alert, long black, long disable) {
        this.primary = primary;
        this.secondary = secondary;
        this.ghost = ghost;
        this.inverse = inverse;
        this.secondaryInverse = secondaryInverse;
        this.ghostInverse = ghostInverse;
        this.success = success;
        this.alert = alert;
        this.black = black;
        this.disable = disable;
    }

    // Copies the given colors, replacing only the first four values.
    public static TypeColors copy(TypeColors colors, long primary, long secondary, long ghost, long inverse) {
        // A null colors throws NullPointerException when its fields are read; for example,
        // copy(Light, a, b, c, d) keeps Light's secondaryInverse, ghostInverse, success, alert,
        // black and disable.
        return new TypeColors(primary, secondary, ghost, inverse, colors.secondaryInverse, colors.ghostInverse, colors.success, colors.alert, colors.black, colors.disable);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeColors)) {
            return false;
        }
        TypeColors typeColors = (TypeColors) other;
        // All ten longs must match exactly; null or any other type has already returned false
        // through instanceof.
        if (this.primary != typeColors.primary || this.secondary != typeColors.secondary || this.ghost != typeColors.ghost || this.inverse != typeColors.inverse || this.secondaryInverse != typeColors.secondaryInverse || this.ghostInverse != typeColors.ghostInverse || this.success != typeColors.success || this.alert != typeColors.alert || this.black != typeColors.black || this.disable != typeColors.disable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int primaryHash = Long.hashCode(this.primary);
        Object seed = androidx.compose.ui.graphics.Color.Companion;
        // Starts from primary's hash times 31 and folds each later field in constructor order
        // through combineHash with 31, then adds disable's hash without folding. Equal objects get
        // equal hashes because equals checks the same ten fields.
        return Long.hashCode(this.disable) + StringBuilderUtils.combineHash(this.black, StringBuilderUtils.combineHash(this.alert, StringBuilderUtils.combineHash(this.success, StringBuilderUtils.combineHash(this.ghostInverse, StringBuilderUtils.combineHash(this.secondaryInverse, StringBuilderUtils.combineHash(this.inverse, StringBuilderUtils.combineHash(this.ghost, StringBuilderUtils.combineHash(this.secondary, primaryHash * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each color is formatted by ComposeBridge.colorString before assembly, so the text shows
        // that formatting rather than the raw long.
        String colorToString = ComposeBridge.colorString(this.primary);
        String colorToString2 = ComposeBridge.colorString(this.secondary);
        String colorToString3 = ComposeBridge.colorString(this.ghost);
        String colorToString4 = ComposeBridge.colorString(this.inverse);
        String colorToString5 = ComposeBridge.colorString(this.secondaryInverse);
        String colorToString6 = ComposeBridge.colorString(this.ghostInverse);
        String colorToString7 = ComposeBridge.colorString(this.success);
        String colorToString8 = ComposeBridge.colorString(this.alert);
        String colorToString9 = ComposeBridge.colorString(this.black);
        String colorToString10 = ComposeBridge.colorString(this.disable);
        // Labels and values alternate in constructor order across the builder calls, ending with
        // disable and the closing parenthesis.
        StringBuilder builder = StringBuilderUtils.startBuilder("TypeColors(primary=", colorToString, ", secondary=", colorToString2, ", ghost=");
        ConcatUtils.appendAll(builder, colorToString3, ", inverse=", colorToString4, ", secondaryInverse=");
        ConcatUtils.appendAll(builder, colorToString5, ", ghostInverse=", colorToString6, ", success=");
        ConcatUtils.appendAll(builder, colorToString7, ", alert=", colorToString8, ", black=");
        return ByteDecoder.finishString(builder, colorToString9, ", disable=", colorToString10, ")");
    }
}
