/*
 * Carries the resume state of PaymentController.fetchConfig as a coroutine continuation, with two
 * controller slots kept across suspension. invokeSuspend saves the incoming result, sets the
 * resume flag in label and re-enters fetchConfig.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public PaymentController savedController;
    public PaymentController otherController;
    public Object result;
    public int label;
    public final PaymentController controller;

    public ConfigContinuation(PaymentController paymentController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = paymentController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.controller.fetchConfig(null, this);
    }
}
