/*
 * Re-runs a checked/enabled/click composable with its captured arguments when invoked with a
 * Composer. Variant 0 calls EmailConfirmScreenKt2.confirmButton and any other variant calls
 * NavControllerHelper.toggle; both receive the same isChecked, isEnabled and onClick values.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.kassa.payments.model.NavControllerHelper;

public final class ToggleComposable implements Function2 {
    public final int variant;
    public final int changed;
    public final boolean isChecked;
    public final boolean isEnabled;
    public final Function0 onClick;

    /**
     * The caller supplies the variant, so one class serves both targets. Only 0 reaches
     * confirmButton.
     */
    public ToggleComposable(boolean isChecked, boolean isEnabled, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int variant = this.variant;
        boolean isEnabled = this.isEnabled;
        boolean isChecked = this.isChecked;
        switch (variant) {
            case 0:
                ((Number) obj2).getClass();
                // Bit 0 is ORed into the stored mask before updateChangedFlags; for example, a
                // changed of 6 is passed as 7.
                EmailConfirmScreenKt2.confirmButton(isChecked, isEnabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            default:
                ((Number) obj2).intValue();
                // Same argument order and flag handling as the confirm button branch, only the
                // target differs.
                NavControllerHelper.toggle(isChecked, isEnabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
        }
    }
}
