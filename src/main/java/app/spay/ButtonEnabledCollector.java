/*
 * Flow collector whose action is chosen by kind. Kind 0 passes the emitted Boolean to the
 * secondary button's enabled state, and any value other than 0 and 1 does the same for the primary
 * button. Kind 1 treats the value as an EventFlow and collects it further.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ButtonEnabledCollector implements mf.k_2 {
    public final int kind;
    public final CardSource cardSource;

    public ButtonEnabledCollector(CardSource cardSource, int i) {
        this.kind = i;
        this.cardSource = cardSource;
    }

    @Override
    public final Object a(Object obj, Continuation dVar) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.cardSource.secondaryButton.setEnabled((Boolean) obj);
                return unit;
            case 1: {
                Object collect = ((EventFlow) obj).collect(new androidx.lifecycle.z_2(null, this.cardSource, 12), dVar);
                // COROUTINE_SUSPENDED is passed up so the caller suspends; any other completion is
                // reported as Unit.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = unit;
                }
                return collect;
            }
            default:
                this.cardSource.primaryButton.setEnabled((Boolean) obj);
                return unit;
        }
    }
}
