/*
 * Holds one string and, when invoked with a Composer and a number, draws that string through
 * FinishingComponents.titleText. The constructor always sets kind to 0, so the title branch is the
 * only one ever taken.
 */
package app.payment.widgets;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import x8.FinishingComponents;

import kotlin.Unit;

/**
 * Kind 0 of the R8-merged PeriodLabelComposable, an SDK title text, moved here.
 */
public final class TitleTextComposable {
    public final int kind;
    public final String value;

    /**
     * The changed argument is dropped and kind is fixed at 0.
     */
    public TitleTextComposable(String value, int changed) {
        this.kind = 0;
        this.value = value;
    }

    /**
     * The first argument must be a Composer. The second must be an Integer; it is unboxed and then
     * ignored, and any other type throws ClassCastException.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Flags are always 1 because no changed value is kept.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FinishingComponents.titleText(this.value, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
