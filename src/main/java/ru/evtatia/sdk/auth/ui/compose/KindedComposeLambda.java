/*
 * Redraws one of three composables that take only an enabled flag: kind 0 showFinishingItem, 1
 * phoneCallSmsHint, and any other value ProgressBar. Each branch sets bit 0 of changed through
 * updateChangedFlags, passes the first argument as the Composer and returns Unit.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.ui.components.FinishingComponents;

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.ComposeScreens;

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.SbpBankListUiKt;

public final class KindedComposeLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final int changed;

    public KindedComposeLambda(int changed, boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                // Only rejects a null second argument. The other branches also throw if that
                // argument is not an Integer.
                p2.getClass();
                // With changed 6 this gives 7.
                int i = changed | 1;
                FinishingComponents.showFinishingItem(enabled, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i));
                break;
            case 1:
                ((Integer) p2).intValue();
                ComposeScreens.phoneCallSmsHint(enabled, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                ((Integer) p2).intValue();
                SbpBankListUiKt.ProgressBar(enabled, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
