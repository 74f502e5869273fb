/*
 * Restart lambda that redraws FinishingComponents.amountText for one stored amount whenever the
 * Compose runtime asks the enclosing scope to recompose.
 */
package app.payment.widgets;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import x8.FinishingComponents;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AmountComposable implements Function2 {
    public final long amount;

    public AmountComposable(long amount, int changed) {
        this.amount = amount;
    }

    @Override // nc.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the force bit is passed, so amountText recomposes rather than relying on earlier
        // parameter comparisons.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        FinishingComponents.amountText(this.amount, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
