/*
 * Wraps a source flow so that each collector is fed through a HandlerCollector built from three
 * stored objects, whose types depend on kind. With kind 0 the source must be a FlowHolder; its
 * inner flow is collected with a CheckoutViewModel, StateHolder and ResultProcessor in
 * HandlerCollector mode 3. Any other kind collects the source itself with a StepProcessor,
 * SignalCache and ExecutionContext in mode 4.
 */
package app.spay;

import app.flow.FlowHolder;
import app.handlers.HandlerCollector;
import app.state2.ExecutionContext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    public final int kind;
    public final Flow source;
    public final Object first;
    public final Object second;
    public final Object third;

    public TransformingFlow(Flow flow, Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.source = flow;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result;
        switch (this.kind) {
            case 0:
                // If the stored objects or the source do not match the types that kind expects,
                // these casts throw ClassCastException on collect.
                result = ((FlowHolder) this.source).flow.collect(new HandlerCollector(flowCollector, (CheckoutViewModel) this.first, (StateHolder) this.second, (ResultProcessor) this.third, 3), continuation);
                break;
            default:
                result = this.source.collect(new HandlerCollector(flowCollector, (StepProcessor) this.first, (SignalCache) this.second, (ExecutionContext) this.third, 4), continuation);
                break;
        }
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
