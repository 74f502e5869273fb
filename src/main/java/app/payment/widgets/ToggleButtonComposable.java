/*
 * Selectable button body built like ButtonComposable, but with the theme's smallShape, a click
 * wrapper that consults enabled, and a content lambda built from SignalCache. The theme is read
 * inside paired replaceable groups, and the click wrapper is remembered keyed on both enabled and
 * onClick. The order of group calls must stay fixed for the composer's slot table to match across
 * recompositions.
 */
package app.payment.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.theme.AppThemeHost;
import app.ui.theme.Theme;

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

public final class ToggleButtonComposable implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean selected;
    public final ButtonColors colors;
    public final String label;

    public ToggleButtonComposable(Modifier modifier, boolean enabled, Function0 onClick, boolean selected, ButtonColors buttonColors, String label) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.selected = selected;
        this.colors = buttonColors;
        this.label = label;
    }

    @Override // nc.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips the whole body when the caller reports unchanged parameters (low bits equal 2) and
        // the composer is in skipping mode.
        if (((((Number) changedArg).intValue() & 3) == 2) && ((ComposerImpl) composer).isSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            Modifier testTag = TestTagKt.testTag(this.modifier, "Button.button");
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(-943981937);
            ComposableKey composableKey = AppThemeHost.sizeLocal;
            Theme theme = (Theme) composerImpl.consume(composableKey);
            composerImpl.endReplaceableGroup(false);
            // Uses smallShape here where ButtonComposable uses shape; the second theme read
            // supplies the corner padding.
            Modifier clip = BorderKt.clip(testTag, theme.smallShape);
            composerImpl.startReplaceableGroup(-943981937);
            Theme theme2 = (Theme) composerImpl.consume(composableKey);
            composerImpl.endReplaceableGroup(false);
            Modifier rounded = y1.ClipKt.clip(clip, j0.RoundedCornerShapeKt.RoundedCornerShape(theme2.padding));
            float f = 0;
            ButtonElevation elevation = ButtonDefaults.elevation(f, f, f, composer, 438, 24);
            PaddingValues2 paddingValues2 = new PaddingValues2(f, f, f, f);
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.startReplaceableGroup(1232920688);
            boolean enabled = this.enabled;
            // Both keys are compared with a non-short-circuit or, so each changed call records its
            // value in the slot table every time.
            boolean changed = composerImpl2.changed(enabled) | composerImpl2.changed(this.onClick);
            Object rememberedValue = composerImpl2.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.Empty) {
                // Mode 0 makes the click forward to onClick only while enabled is false, and a new
                // wrapper is built whenever either key changes.
                rememberedValue = new ConditionalAction(enabled, this.onClick, 0);
                composerImpl2.updateRememberedValue(rememberedValue);
            }
            composerImpl2.endReplaceableGroup(false);
            // selected goes in the argument position where ButtonComposable passes enabled, while
            // enabled, colors, selected and label feed the SignalCache content.
            Button.Button((Function0) rememberedValue, rounded, this.selected, elevation, null, this.colors, paddingValues2, ComposableFactory.composableLambda(748272163, new SignalCache(enabled, this.colors, this.selected, this.label), composer), composer, 905969664, 104);
        }
        return Unit.INSTANCE;
    }
}
