/*
 * Implements two coroutine lambdas, kind 0 and any other kind, in one class. Each takes a Boolean
 * and returns it unchanged. create and invoke both build a fresh instance of the same kind that
 * holds the Boolean. invokeSuspend checks the result passed in for failure and then returns the
 * stored value, and the two kinds behave identically.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BnplToggleLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean value;
    /**
     * Selects the branch that runs. Only 0 is singled out; every other value takes the default
     * branch.
     */
    public final int kind;

    /**
     * The first argument goes to SuspendLambda as the arity, and create and invoke always pass 2.
     */
    public BnplToggleLambda(int n2, Continuation continuation, int n3) {
        super(n2, continuation);
        this.kind = n3;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                BnplToggleLambda bnplToggleLambda = new BnplToggleLambda(2, continuation, 0);
                // Unboxing into the boolean field throws ClassCastException for a non-Boolean
                // argument and NullPointerException for null.
                bnplToggleLambda.value = (Boolean)object;
                return bnplToggleLambda;
            }
            default: {
                BnplToggleLambda bnplToggleLambda = new BnplToggleLambda(2, continuation, 1);
                bnplToggleLambda.value = (Boolean)object;
                return bnplToggleLambda;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n2 = this.kind;
        Unit unit = Unit.INSTANCE;
        Boolean flag = (Boolean)object;
        Continuation continuation = (Continuation)object2;
        switch (n2) {
            case 0: {
                BnplToggleLambda bnplToggleLambda = new BnplToggleLambda(2, continuation, 0);
                bnplToggleLambda.value = flag;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Checks Unit rather than a real result, so it never throws. The Boolean is then
                // returned directly without going through invokeSuspend.
                kotlin.ResultKt.throwOnFailure(unit);
                return bnplToggleLambda.value;
            }
            default: {
                BnplToggleLambda bnplToggleLambda = new BnplToggleLambda(2, continuation, 1);
                bnplToggleLambda.value = flag;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(unit);
                return bnplToggleLambda.value;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n2 = this.kind;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure; otherwise the stored Boolean is returned
        // for both kinds.
        kotlin.ResultKt.throwOnFailure(object);
        switch (n2) {
            case 0: {
                return this.value;
            }
        }
        return this.value;
    }
}
