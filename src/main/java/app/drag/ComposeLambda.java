/*
 * Packs the arguments of one of three composable calls into a two-argument function that Compose
 * invokes with a composer and an Integer. The kind field picks the call. Kinds 0 and 1 pass the
 * same long, content and lambda to the provideContentStyle of SignalCache or of TextFieldImpl.
 * Kind 2, set by the second constructor, draws an Icon from a painter and a modifier.
 */
package app.drag;

import app.ui.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class ComposeLambda implements functions.Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final long bits;
    public final int flags;

    /**
     * The caller chooses kind. Any value other than 0 or 1 takes the Icon branch, which then casts
     * first to Painter and throws ClassCastException if first holds content.
     */
    public ComposeLambda(long bits, text.ComposableContent content, functions.Function2 datePickerState, int flags, int kind) {
        this.kind = kind;
        this.bits = bits;
        this.first = content;
        this.second = datePickerState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int changedFlags;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is ORed into the stored flags before updateChangedFlags, as every branch
                // does. For example, flags 6 becomes 7.
                changedFlags = runtime.ComposerUtils.updateChangedFlags(this.flags | 1);
                SignalCache.provideContentStyle(this.bits, (text.ComposableContent) this.first, (functions.Function2) this.second, composer, changedFlags);
                return lang.Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                changedFlags = runtime.ComposerUtils.updateChangedFlags(this.flags | 1);
                TextFieldImpl.provideContentStyle(this.bits, (text.ComposableContent) this.first, (functions.Function2) this.second, composer, changedFlags);
                return lang.Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                changedFlags = runtime.ComposerUtils.updateChangedFlags(this.flags | 1);
                IconKt.Icon((Painter) this.first, (Modifier) this.second, this.bits, composer, changedFlags);
                return lang.Unit.INSTANCE;
        }
    }

    /**
     * Sets kind to 2 so invoke draws the Icon. The long becomes the third Icon argument.
     */
    public ComposeLambda(Painter painter, Modifier modifier, long j, int flags) {
        this.kind = 2;
        this.first = painter;
        this.second = modifier;
        this.bits = j;
        this.flags = flags;
    }
}
