/*
 * Flow collector that reacts to each Boolean emission by calling ItemCountLoader.refreshItemCount
 * on its loader with the collector's continuation. Both values of variant run the same steps.
 */
package ru.fp.sdk.corext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorAdapterAlt implements FlowCollector {
    public final int variant;
    public final ItemCountLoader loader;

    public CollectorAdapterAlt(ItemCountLoader itemCountLoader, int i) {
        this.variant = i;
        this.loader = itemCountLoader;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                ((Boolean) obj).booleanValue();
                Object refreshItemCount = ItemCountLoader.refreshItemCount(this.loader, continuation);
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; any other
                // result is replaced by Unit.
                return refreshItemCount == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshItemCount : Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                Object refreshItemCountAgain = ItemCountLoader.refreshItemCount(this.loader, continuation);
                return refreshItemCountAgain == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? refreshItemCountAgain : Unit.INSTANCE;
        }
    }
}
