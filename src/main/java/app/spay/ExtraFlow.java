/*
 * Wraps a source flow so that each collector receives its values through a FlowMapper built from
 * the extra Mapper. kind picks the FlowMapper mode: 0 gives mode 0, and any other value gives mode
 * 1. Each collect call wraps the collector anew, so no state is shared between collections.
 */
package app.spay;

import app.mapping.Mapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ExtraFlow implements Flow {
    public final int kind;
    public final Flow source;
    public final Mapper extra;

    public ExtraFlow(Flow flow, Mapper mapper, int i) {
        this.kind = i;
        this.source = flow;
        this.extra = mapper;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result;
        switch (this.kind) {
            case 0:
                result = this.source.collect(new FlowMapper(flowCollector, this.extra, 0), continuation);
                break;
            default:
                result = this.source.collect(new FlowMapper(flowCollector, this.extra, 1), continuation);
                break;
        }
        // COROUTINE_SUSPENDED is passed up so that the caller suspends too; any other result from
        // collecting the source becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
