/*
 * Flow collector that reacts to each Boolean emission by asking its CacheRefresher to refresh,
 * passing its own continuation through. Both values of variant run the same steps.
 */
package ru.fp.sdk.corext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorAdapter implements FlowCollector {
    public final int variant;
    public final CacheRefresher owner;

    public CollectorAdapter(CacheRefresher cacheRefresher, int i) {
        this.variant = i;
        this.owner = cacheRefresher;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                ((Boolean) obj).booleanValue();
                Object outcome = CacheRefresher.refresh(this.owner, continuation);
                // Passes COROUTINE_SUSPENDED up so the caller suspends; otherwise the refresh
                // result is dropped and Unit is returned.
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                Object defaultOutcome = CacheRefresher.refresh(this.owner, continuation);
                return defaultOutcome == CoroutineSingletons.COROUTINE_SUSPENDED ? defaultOutcome : Unit.INSTANCE;
        }
    }
}
