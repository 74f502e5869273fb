/*
 * Wraps a click handler and an enabled flag as a two-argument Compose function that redraws one of
 * four clickable composables. invoke casts its first argument to Composer and its second to
 * Integer, sets bit 0 of the stored changed mask through updateChangedFlags, and forwards onClick,
 * enabled and that mask. It returns Unit.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.ui.layout.ButtonLayout;

import ru.evtatia.sdk.kassa.payments.model.mapper.ListFactory;

import ru.evtatia.sdk.kassa.payments.model.mapper.ResultKt;

public final class ClickableComposeLambda implements Function2 {
    /**
     * Picks the target in invoke: 0 showClickableButton, 1 showClickableItem, 2 showClickableRow,
     * and any other value showClickableResult.
     */
    public final int kind;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changed;

    /**
     * Always sets kind 2, so instances built with this constructor draw showClickableRow.
     */
    public ClickableComposeLambda(boolean enabled, Function0 onClick, int changed) {
        this.kind = 2;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    public ClickableComposeLambda(Function0 onClick, boolean enabled, int changed, int kind) {
        this.kind = kind;

        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        int i;
        switch (kind) {
            case 0:
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                // For changed 4 the mask handed on is updateChangedFlags(5). Compose reads the set
                // bit 0 as a forced call, so the composable runs rather than being skipped.
                ButtonLayout.showClickableButton(onClick, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 1:
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                ListFactory.showClickableItem(onClick, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 2:
                ((Integer) p2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Unlike the first two branches, the row and result targets take the mask and the
                // Composer first, then onClick and enabled.
                ListFactory.showClickableRow(i, (Composer) p1, onClick, enabled);
                break;
            default:
                ((Integer) p2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ResultKt.showClickableResult(i, (Composer) p1, onClick, enabled);
                break;
        }

        return Unit.INSTANCE;
    }
}
