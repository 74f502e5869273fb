/*
 * Combines two ScreenState2 values into an OrderScreenOutcome, as a three-argument suspend lambda
 * taking both states and a Continuation. $opCode decides where the second state goes: 0 puts it in
 * the outcome's second slot, and any other value puts it in the third. The remaining slot is left
 * null. Each invoke builds a fresh instance holding the two states and runs it at once, so the
 * result is returned without suspending.
 */
package app.spay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import spay.sdk.domain.model.OrderScreenOutcome;

public final class OrderScreenOutcomeCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public ScreenState2 L$0;
    public ScreenState2 L$1;
    public final int $opCode;

    public OrderScreenOutcomeCollector(int i, Continuation continuation, int i8) {
        super(i, continuation);
        this.$opCode = i8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScreenState2 screenState2 = (ScreenState2) obj;
        ScreenState2 screenState22 = (ScreenState2) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps separate invocations from sharing L$0 and L$1. The 3
        // passed to the constructor is the lambda's arity, and the copy keeps this instance's
        // opCode choice.
        switch ($opCode) {
            case 0:
                OrderScreenOutcomeCollector orderScreenOutcomeCollector = new OrderScreenOutcomeCollector(3, continuation, 0);
                orderScreenOutcomeCollector.L$0 = screenState2;
                orderScreenOutcomeCollector.L$1 = screenState22;
                return orderScreenOutcomeCollector.invokeSuspend(Unit.INSTANCE);
            default:
                OrderScreenOutcomeCollector orderScreenOutcomeCollector2 = new OrderScreenOutcomeCollector(3, continuation, 1);
                orderScreenOutcomeCollector2.L$0 = screenState2;
                orderScreenOutcomeCollector2.L$1 = screenState22;
                return orderScreenOutcomeCollector2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch ($opCode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the value passed in is a failed Result; otherwise the outcome is
                // built straight from the states saved by invoke.
                ResultKt.throwOnFailure(obj);
                return new OrderScreenOutcome(this.L$0, this.L$1, null);
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new OrderScreenOutcome(this.L$0, null, this.L$1);
        }
    }
}
