/*
 * Draws the clickable trailing icon of a text input in Jetpack Compose. When the caller's flags
 * show no change and the composer can skip, the whole body is skipped. Otherwise it takes the
 * icon's painter, falling back to a close drawable, tags the modifier, remembers an interaction
 * source and a click action, and draws the icon tinted with the theme's icon color. Remembered
 * values live in the composer's slots between recompositions, so the replace groups around them
 * must stay balanced and in the same order.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import base.Unit;

import com.obtano.massmediablock.direct.R;

import functions.Callback2;
import functions.Function2;

import gestures.Clickables;

import helpers.StringBuilderUtils;

import interaction.InteractionSource;

import kotlin.jvm.functions.Function0;

import app.ui.DispatchFunction;

import materialui.IconRenderer;
import materialui.RippleIndication;
import materialui.Ripples;

import platform.TestTagKt;

import ru.evtatia.sdk.kassa.payments.paymentAuth.l1_2;

import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.Marker;

import theme.AppTheme;
import app.ui.theme.AppThemeHost;

import ui.ModifierEmpty;

public final class CloseIconLambda implements Function2 {
    /**
     * May be null; in that case the close drawable is used as the painter, and the click action is
     * built with a null icon.
     */
    public final ActionOptions icon;
    public final boolean enabled;
    public final Callback2 onClick;

    public CloseIconLambda(ActionOptions icon, boolean enabled, Callback2 onClick) {
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The low two bits equal 2 only when the caller reports that nothing changed; only then
        // may the composer reuse the previous output.
        if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ActionOptions actionOptions = this.icon;
            Painter painter = null;
            if (actionOptions != null) {
                painter = actionOptions.painter;
            }
            // Each startReplaceGroup is closed by end(false) before the next one starts; the keys
            // let the composer find the same slots on every recomposition.
            composerImpl.startReplaceGroup(1841479136);
            if (painter == null) {
                painter = l1_2.F(R.drawable.ic_close_m, composerImpl, 0);
            }
            composerImpl.end(false);
            Modifier taggedModifier = TestTagKt.testTag(ModifierEmpty.INSTANCE, "TextInputView.action");
            composerImpl.startReplaceGroup(1841489730);
            Object remembered = composerImpl.rememberedValue();
            Marker empty = ComposerEmpty.EMPTY;
            // The interaction source is created only while the slot still holds the EMPTY marker,
            // that is on first composition, and is reused after that.
            InteractionSource interactionSource = (InteractionSource) (remembered == empty ? StringBuilderUtils.rememberInteractionSource(composerImpl) : remembered);
            composerImpl.end(false);
            RippleIndication ripple = Ripples.create(6, false);
            composerImpl.startReplaceGroup(1841496735);
            // The click action is rebuilt when either the icon instance or the callback changes,
            // so the remembered action follows the current pair.
            boolean iconChanged = composerImpl.changedInstance(actionOptions);
            Callback2 callback2 = this.onClick;
            boolean anyChanged = iconChanged | composerImpl.changed(callback2);
            Object rememberedAction = composerImpl.rememberedValue();
            if (anyChanged || rememberedAction == empty) {
                rememberedAction = new DispatchFunction(10, actionOptions, callback2);
                composerImpl.updateRememberedValue(rememberedAction);
            }
            Function0 function0 = (Function0) rememberedAction;
            composerImpl.end(false);
            Modifier clickableModifier = Clickables.clickable(taggedModifier, interactionSource, ripple, this.enabled, function0, 24);
            composerImpl.startReplaceGroup(688974506);
            // The theme is read from a composition local, so the tint follows whatever AppTheme an
            // ancestor provides.
            AppTheme theme = (AppTheme) composerImpl.consume(AppThemeHost.colorsLocal);
            composerImpl.end(false);
            IconRenderer.draw(painter, clickableModifier, theme.colors.icon, composerImpl, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
