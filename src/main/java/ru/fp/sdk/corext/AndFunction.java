/*
 * Suspend lambda that combines two Boolean inputs with a logical AND. invoke copies the arguments
 * into a fresh instance bound to the caller's continuation, and invokeSuspend returns the boxed
 * result without suspending.
 */
package ru.fp.sdk.corext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class AndFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean left;
    public boolean right;

    public AndFunction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean leftValue = ((Boolean) obj).booleanValue();
        boolean rightValue = ((Boolean) obj2).booleanValue();
        // Each call builds its own instance, so the operands and continuation are not shared
        // between concurrent invocations.
        AndFunction andFunction = new AndFunction(3, (Continuation) obj3);
        andFunction.left = leftValue;
        andFunction.right = rightValue;
        return andFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the resumed value is a failure; the Unit passed from invoke never is.
        kotlin.ResultKt.throwOnFailure(result);
        boolean leftValue = Boolean.valueOf(this.left).booleanValue();
        boolean rightValue = Boolean.valueOf(this.right).booleanValue();
        // For example, left true and right false gives Boolean.FALSE. There is no suspension
        // point, so COROUTINE_SUSPENDED is never returned.
        return Boolean.valueOf(leftValue && rightValue);
    }
}
