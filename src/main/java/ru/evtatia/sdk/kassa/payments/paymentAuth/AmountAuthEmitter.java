package ru.evtatia.sdk.kassa.payments.paymentAuth;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;
import ru.evtatia.sdk.kassa.payments.model.mapper.ResultKt;

/**
 * Coroutine that posts the auth amount action to the view model.
 */
public final class AmountAuthEmitter extends fc.i_2 implements nc.m_2 {
    /** Selects the parameter type expected by invoke(). */
    public final int branch;
    /** Captured parameters. */
    public final zi.h_2 runtimeViewModel;
    public final boolean retry;
    public final Amount amount;

    /**
     * The 2 given to super matches the two parameters invoke takes. A branch of 0 makes invoke
     * cast its first argument to Throwable; any other value casts it to jf.y_2.
     */
    public AmountAuthEmitter(zi.h_2 viewModel, boolean retry, Amount amount, dc.c_2 continuation, int branch) {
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
                return ((AmountAuthEmitter) create((Throwable) o, (dc.c_2) continuation)).invokeSuspend(yb.d0_2.a);
            default:
                return ((AmountAuthEmitter) create((jf.y_2) o, (dc.c_2) continuation)).invokeSuspend(yb.d0_2.a);
        }
    }

    /**
     * The object argument is ignored. The copy keeps the captured values, and any non-zero branch
     * becomes 1, which keeps invoke's cast the same.
     */
    @Override
    public dc.c_2 create(Object object, dc.c_2 continuation) {
        switch (branch) {
            case 0:
                return new AmountAuthEmitter(runtimeViewModel, retry, amount, continuation, 0);
            default:
                return new AmountAuthEmitter(runtimeViewModel, retry, amount, continuation, 1);
        }
    }

    @Override
    public Object invokeSuspend(Object object) {
        Object suspendResult = ec.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);

        runtimeViewModel.e(new AuthAmountAction(amount, retry));
        return yb.d0_2.a;
    }
}
