/*
 * Two-argument Compose function that redraws ComposeSpacers.applyPadding with the three stored
 * padding values each time it is invoked.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.kassa.payments.api.ComposeSpacers;

public final class PaddingComposeLambda implements Function2 {
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final int changed;
    public final int defaultFlags;

    public PaddingComposeLambda(float paddingStart, float paddingTop, float paddingEnd,
                                int changed, int defaultFlags) {
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        composer = (Composer) p1;
        ((Integer) p2).intValue();
        // changed gets bit 0 set, so 2 becomes 3, while defaultFlags is passed as stored.
        ComposeSpacers.applyPadding(this.paddingStart, this.paddingTop, this.paddingEnd, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
