/*
 * Composable button body that, given a composer, builds a test-tagged and theme-clipped modifier
 * with zero padding and zero elevation. It remembers a click wrapper around onClick and hands
 * everything to Button.Button, with the label rendered through a TextSlot content lambda. The
 * theme is read from AppThemeHost.sizeLocal inside replaceable groups, and the click wrapper lives
 * in a remembered slot. Group start and end calls must therefore stay paired and in this order for
 * the composer's slot table to line up across recompositions.
 */
package app.payment.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.DelegatingAction;
import app.ui.TextSlot;

import d0.BorderKt;
import d0.PaddingValues2;

import d1.ComposableKey;
import d1.ComposerEmpty;
import d1.ComposerImpl;

import kotlin.jvm.functions.Function0;

import n1.ComposableFactory;

import nc.Function2;

import u2.TestTagKt;

import w0.Button;
import w0.ButtonColors;
import w0.ButtonDefaults;
import w0.ButtonElevation;

import yb.Unit;

import app.ui.theme.AppThemeHost;
import app.ui.theme.Theme;

public final class ButtonComposable implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final ButtonColors colors;
    public final String label;

    public ButtonComposable(Modifier modifier, Function0 onClick, boolean enabled, ButtonColors buttonColors, String label) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.colors = buttonColors;
        this.label = label;
    }

    @Override // nc.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Low bits equal to 2 mean the caller saw no parameter change; if the composer is also
        // skipping, the earlier output is kept and nothing below runs.
        if (((((Number) changedArg).intValue() & 3) == 2) && ((ComposerImpl) composer).isSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // The fixed tag lets UI tests find this button whatever modifier the caller passes.
            Modifier testTag = TestTagKt.testTag(this.modifier, "Button.button");
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(-943981937);
            ComposableKey composableKey = AppThemeHost.sizeLocal;
            Theme theme = (Theme) composerImpl.consume(composableKey);
            composerImpl.endReplaceableGroup(false);
            Modifier clip = BorderKt.clip(testTag, theme.shape);
            composerImpl.startReplaceableGroup(-943981937);
            // The theme is consumed a second time: its shape clips first, then its padding sizes
            // the rounded corners.
            Theme theme2 = (Theme) composerImpl.consume(composableKey);
            composerImpl.endReplaceableGroup(false);
            Modifier rounded = y1.ClipKt.clip(clip, j0.RoundedCornerShapeKt.RoundedCornerShape(theme2.padding));
            float f = 0;
            PaddingValues2 paddingValues2 = new PaddingValues2(f, f, f, f);
            ButtonElevation elevation = ButtonDefaults.elevation(f, f, f, composer, 438, 24);
            composerImpl.startReplaceableGroup(-225888053);
            boolean changed = composerImpl.changed(this.onClick);
            Object rememberedValue = composerImpl.rememberedValue();
            // A new DelegatingAction is built only on first composition or when onClick changes,
            // so Button keeps receiving the same instance otherwise.
            if (changed || rememberedValue == ComposerEmpty.Empty) {
                rememberedValue = new DelegatingAction(2, this.onClick);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            composerImpl.endReplaceableGroup(false);
            Button.Button((Function0) rememberedValue, rounded, this.enabled, elevation, null, this.colors, paddingValues2, ComposableFactory.composableLambda(1590231599, new TextSlot(this.label, 1), composer), composer, 905969664, 104);
        }
        return Unit.INSTANCE;
    }
}
