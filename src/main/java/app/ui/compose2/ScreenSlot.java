/*
 * Composable body that, unless the composer can skip it, provides a tint and an alpha of 1.0 and
 * runs, under those values, an e_2 content object built from the stored painter, colors, content
 * slots and click handler.
 */
package app.ui.compose2;

import androidx.appcompat.widget.t_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import graphics.ImageStyle;

import layout.SlotStyle;

import runtime.ComposerUtils;
import runtime.DefaultComposer;

import kotlin.jvm.functions.Function0;

import composelambda.ComposableFactory;

import functions.BinaryFunction;
import functions.TriFunction;

import ru.evtatia.sdk.auth.acceptTerms.impl.e_2;

import theme.AlphaLocals;
import theme.TintLocals;

import core.UnitValue;

public final class ScreenSlot implements BinaryFunction {
    public final long tint;
    public final Painter painter;
    public final SlotStyle colors;
    public final TriFunction content;
    public final TriFunction trailingContent;
    public final Function0 onClick;

    public ScreenSlot(long tint, Painter painter, SlotStyle colors, TriFunction content, TriFunction trailingContent, Function0 onClick) {
        this.tint = tint;
        this.painter = painter;
        this.colors = colors;
        this.content = content;
        this.trailingContent = trailingContent;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        DefaultComposer composerImpl;
        // Only the two lowest bits of the incoming flags are tested: a value of 2 there (for
        // example flags 6, since 6 & 3 = 2) lets a composer that reports isSkipping jump to the
        // group end; any other value, such as 3, composes the body.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (DefaultComposer) composer).isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // TintLocals gets an ImageStyle built from tint and AlphaLocals gets 1.0, so the
            // nested content reads these values instead of the ones provided outside.
            t_2[] providedValues = {TintLocals.local.provides(new ImageStyle(tint)), AlphaLocals.local.provides(1.0F)};
            Function0 onClick = this.onClick;
            Painter painter = this.painter;
            SlotStyle colors = this.colors;
            TriFunction content = this.content;
            TriFunction trailingContent = this.trailingContent;
            // The fields are copied to locals and captured by the e_2 object, which becomes the
            // body of a lambda from ComposableFactory.createLambda handed to provideValues with
            // the values above.
            ComposerUtils.provideValues(providedValues, ComposableFactory.createLambda(-167480938, new e_2(painter, colors, content, trailingContent, onClick, 13), composer), composer, 56);
        }
        return UnitValue.INSTANCE;
    }
}
