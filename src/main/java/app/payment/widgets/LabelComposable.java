/*
 * Restart lambda for a gradient payment button. It stores the text, modifier, enabled and selected
 * flags, click handler and the two gradient colors, and on each invoke replays
 * PaymentButtons.gradientButton with them and the runtime's composer.
 */
package app.payment.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LabelComposable implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    /**
     * Start and end colors are passed to gradientButton in that order, as long values.
     */
    public final long startColor;
    public final long endColor;
    public final int changed;

    public LabelComposable(String text, Modifier modifier, boolean enabled, boolean selected, Function0 onClick, long startColor, long endColor, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.startColor = startColor;
        this.endColor = endColor;
        this.changed = changed;
    }

    @Override // nc.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Forcing the lowest bit makes the replay recompose the button even when its inputs
        // compare equal.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ru.evtatia.sdk.kassa.payments.api.PaymentButtons.gradientButton(this.text, this.modifier, this.enabled, this.selected, this.onClick, this.startColor, this.endColor, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
