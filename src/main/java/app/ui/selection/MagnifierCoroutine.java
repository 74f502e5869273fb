/*
 * Coroutine body for two operations, chosen by index, that pair start and end interactions for a
 * ScopeHolder. Index 0 stores a new StartInteraction in the holder's cache when none is pending;
 * index 1 turns a pending start into an EndInteraction and clears the cache. Emission to the
 * holder's source is launched as a separate coroutine on the holder's scope while the cache
 * changes at once, so a following call sees the new state even before the emission runs.
 */
package app.ui.selection;

import continuations.ContinuationHandle;
import coroutineimpl.SuspendBlock;
import app.state2.CoroutineLauncher;
import app.state2.StateProvider;
import functions.BinaryFunction;
import interaction.EndInteraction;
import interaction.InteractionEmitter;
import interaction.StartInteraction;
import intrinsics.SuspendMarkers;
import ru.fp.sdk.corext.rg_2;
import core.UnitValue;

public final class MagnifierCoroutine extends SuspendBlock implements BinaryFunction {
    public final int index;
    public final ScopeHolder owner;

    public MagnifierCoroutine(ScopeHolder scopeHolder, ContinuationHandle continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.owner = scopeHolder;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        // Any index other than 0 produces an index-1 instance, so only 0 and 1 behave differently.
        switch (this.index) {
            case 0:
                return new MagnifierCoroutine(this.owner, continuation, 0);
            default:
                return new MagnifierCoroutine(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // Each call builds a fresh instance for the given continuation and runs its body
                // right away, returning Unit; the first argument is only cast to StateProvider and
                // otherwise unused.
                MagnifierCoroutine magnifierCoroutine = (MagnifierCoroutine) create((StateProvider) obj, (ContinuationHandle) obj2);
                UnitValue unit = UnitValue.INSTANCE;
                magnifierCoroutine.invokeSuspend(unit);
                return unit;
            default:
                MagnifierCoroutine magnifierCoroutine2 = (MagnifierCoroutine) create((StateProvider) obj, (ContinuationHandle) obj2);
                UnitValue unit2 = UnitValue.INSTANCE;
                magnifierCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        ScopeHolder scopeHolder = this.owner;
        // 0 emits a start interaction, 1 emits the end of the pending one
        switch (i) {
            case 0: {
                SuspendMarkers marker = SuspendMarkers.COROUTINE_SUSPENDED;
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);
                // A start is created only when none is pending, so repeated start calls keep the
                // first one instead of emitting duplicates.
                if (scopeHolder.cache == null) {
                    StartInteraction start = new StartInteraction();
                    InteractionEmitter emitter = scopeHolder.source;
                    if (emitter != null) {
                        CoroutineLauncher.launch(scopeHolder.getCoroutineScope(), null, null, new rg_2(emitter, start, null, 23), 3);
                    }
                    // The start is cached even when source is null, so a later end call still
                    // clears it although nothing was emitted.
                    scopeHolder.cache = start;
                }
                return unit;
            }
            default: {
                SuspendMarkers marker = SuspendMarkers.COROUTINE_SUSPENDED;
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);
                // Without a pending start nothing happens; otherwise the end wraps that exact
                // start, keeping every emitted end matched to its start.
                StartInteraction pending = scopeHolder.cache;
                if (pending != null) {
                    EndInteraction end = new EndInteraction(pending);
                    InteractionEmitter emitter2 = scopeHolder.source;
                    if (emitter2 != null) {
                        CoroutineLauncher.launch(scopeHolder.getCoroutineScope(), null, null, new rg_2(emitter2, end, null, 24), 3);
                    }
                    // Clearing the cache lets the next index-0 call create a new start.
                    scopeHolder.cache = null;
                }
                return unit;
            }
        }
    }
}
