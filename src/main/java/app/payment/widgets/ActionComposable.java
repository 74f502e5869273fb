/*
 * Holds the arguments of one payment button call so it can be replayed as a Compose restart
 * lambda. When the runtime invokes it with a composer, it calls PaymentButtons.primaryButton or
 * secondaryButton with the stored label, modifier, flags and click handler. The kind field picks
 * the variant, and all other state is fixed at construction, so an instance always redraws the
 * same button.
 */
package app.payment.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ActionComposable implements Function2 {
    /**
     * 0 selects primaryButton, and every other value falls to secondaryButton.
     */
    public final int kind;
    public final String label;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    /**
     * Passed through updateChangedFlags with its lowest bit forced on, while changed is forwarded
     * unmodified.
     */
    public final int flags;
    public final int changed;

    public ActionComposable(String label, Modifier modifier, boolean enabled, boolean selected, Function0 onClick, int flags, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // nc.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting the lowest bit marks the call as forced, so the button body reruns
                // instead of being skipped as unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ru.evtatia.sdk.kassa.payments.api.PaymentButtons.primaryButton(this.label, this.modifier, this.enabled, this.selected, this.onClick, composer, updateChangedFlags, this.changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ru.evtatia.sdk.kassa.payments.api.PaymentButtons.secondaryButton(this.label, this.modifier, this.enabled, this.selected, this.onClick, composer2, updateChangedFlags2, this.changed);
                return Unit.INSTANCE;
        }
    }
}
