/*
 * Flow collector for RedirectActivity whose action is chosen by kind. Kind 0 calls handleRedirect
 * when the emitted value is true and ignores false. Kind 1 and any other value treat the emission
 * as an EventFlow and collect it with a RedirectEventHandler, built with 1 for kind 1 and 0
 * otherwise.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import spay.sdk.RedirectActivity;

public final class RedirectCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final RedirectActivity activity;

    public RedirectCollector(RedirectActivity redirectActivity, int i) {
        this.kind = i;
        this.activity = redirectActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation dVar) {
        Unit unit2 = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                if ((Boolean) obj) {
                    RedirectActivity.handleRedirect(this.activity);
                }
                return unit2;
            case 1: {
                EventFlow dsVar = (EventFlow) obj;
                Object collect = dsVar.collect(new RedirectEventHandler(1, null, this.activity), dVar);
                // A suspended collect is returned unchanged so the caller suspends. Otherwise Unit
                // is returned once collection has finished.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = unit2;
                }
                return collect;
            }
            default: {
                EventFlow dsVar2 = (EventFlow) obj;
                Object collect2 = dsVar2.collect(new RedirectEventHandler(0, null, this.activity), dVar);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = unit2;
                }
                return collect2;
            }
        }
    }
}
