/*
 * A two-argument suspend lambda that posts an AuthAmountAction, built from the captured amount and
 * retry flag, to the captured view model. The branch only decides how invoke casts its first
 * argument. Each invoke builds a fresh copy through create and runs it at once, so the captured
 * values are reused unchanged on every call.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;
import kotlin.ResultKt;

/**
 * Coroutine that posts the auth amount action to the view model.
 */
public final class AmountAuthEmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** Selects the parameter type expected by invoke(). */
    public final int branch;
    /** Captured parameters. */
    public final zi.h_2 runtimeViewModel;
    /**
     * This flag is passed into AuthAmountAction as its second argument.
     */
    public final boolean retry;
    public final Amount amount;

    public AmountAuthEmitter(zi.h_2 viewModel, boolean retry, Amount amount, kotlin.coroutines.Continuation continuation, int branch) {
        super(2, continuation);
        this.branch = branch;
        this.runtimeViewModel = viewModel;
        this.retry = retry;
        this.amount = amount;
    }

    @Override
    public Object invoke(Object o, Object continuation) {
        switch (branch) {
            case 0:
                // In branch 0 the first argument is cast to Throwable. Any other branch casts it
                // to CoroutineScope. In both cases the cast value is only handed to create, which
                // ignores it.
                return ((AmountAuthEmitter) create((Throwable) o, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((AmountAuthEmitter) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        // The copy keeps branch 0 as 0 and turns any other value into 1, so for example branch 5
        // produces a copy with branch 1. Invoke's behaviour is the same for 1 and 5.
        switch (branch) {
            case 0:
                return new AmountAuthEmitter(runtimeViewModel, retry, amount, continuation, 0);
            default:
                return new AmountAuthEmitter(runtimeViewModel, retry, amount, continuation, 1);
        }
    }

    @Override
    public Object invokeSuspend(Object object) {
        Object suspendResult = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before anything is posted, so the action is sent only on
        // success.
        ResultKt.throwOnFailure(object);

        runtimeViewModel.e(new AuthAmountAction(amount, retry));
        return kotlin.Unit.INSTANCE;
    }
}
