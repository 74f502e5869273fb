/*
 * Replays one of three composable calls chosen by kind, each with a saved boolean and a saved
 * change mask. Kinds 0 and 1 pass a String payload to two different a_2.a functions. Any other
 * kind passes a Function2 payload, together with the enabled flag, to
 * AuthScreens.BackDispatcherHandler.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import authscreens.AuthScreens;

import base.Unit;

import functions.Function2;

import runtime.ChangedFlags;

public final class IconLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final boolean enabled;
    public final int changed;

    /**
     * Always builds kind 0; the four-argument constructor lets the caller pick kind 1 or the
     * default branch.
     */
    public IconLambda(String payload, int changed, boolean enabled) {
        this.kind = 0;
        this.payload = payload;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                String text = (String) this.payload;
                ((Integer) obj2).getClass();
                ru.evtatia.sdk.kassa.payments.api.a_2.a(ChangedFlags.update(this.changed | 1), composer, text, this.enabled);
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.payload;
                ((Integer) obj2).getClass();
                ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.a_2.a(ChangedFlags.update(this.changed | 1), composer, str, this.enabled);
                return Unit.INSTANCE;
            default:
                Function2 function2 = (Function2) this.payload;
                ((Integer) obj2).getClass();
                // All three branches set bit 0 on the saved mask before ChangedFlags.update; for
                // example, a saved mask of 4 becomes 5.
                int flags = ChangedFlags.update(this.changed | 1);
                AuthScreens.BackDispatcherHandler(this.enabled, function2, composer, flags);
                return Unit.INSTANCE;
        }
    }

    public IconLambda(boolean enabled, Object payload, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.payload = payload;
        this.changed = changed;
    }
}
