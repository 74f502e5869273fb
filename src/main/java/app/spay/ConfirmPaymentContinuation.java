/*
 * Resumes the static PaymentController.confirmPayment coroutine. invokeSuspend stores the value it
 * was resumed with, marks label with the sign bit and calls confirmPayment again, passing the
 * controller and itself.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmPaymentContinuation extends ContinuationImpl {
    public PaymentController savedController;
    public Object result;
    public int label;
    public final PaymentController controller;

    public ConfirmPaymentContinuation(PaymentController paymentController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = paymentController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return PaymentController.confirmPayment(this.controller, this);
    }
}
