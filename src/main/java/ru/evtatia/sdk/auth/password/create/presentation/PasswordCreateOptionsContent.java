/*
 * Acts as a restart callback for ValidationViews: it keeps the three rule flags and the original
 * change mask, and when invoked with a Composer it redraws the validation views with exactly those
 * values.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import androidx.compose.runtime.Composer;

import base.Unit;

import functions.Function2;

import runtime.ComposerUtils;

public final class PasswordCreateOptionsContent implements Function2 {
    public final boolean $isEnabled;
    public final boolean $secondRuleMet;
    public final boolean $thirdRuleMet;
    /**
     * The change mask from the first call, kept so a later redraw can pass it on.
     */
    public final int $$changed;

    public PasswordCreateOptionsContent(int changed, boolean isEnabled, boolean secondRuleMet, boolean thirdRuleMet) {
        this.$isEnabled = isEnabled;
        this.$secondRuleMet = secondRuleMet;
        this.$thirdRuleMet = thirdRuleMet;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is set on the saved mask before it goes through updateChangedFlags. A saved mask
        // of 4 becomes 5, for example.
        PasswordCreateScreenKt.ValidationViews(this.$isEnabled, this.$secondRuleMet, this.$thirdRuleMet, (Composer) obj, ComposerUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
