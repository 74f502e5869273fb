/*
 * Continuation for a suspending PaymentHandler.emit call that stores the resume result and step
 * label.
 */
package app.spay;

import app.handlers.PaymentHandler;

public final class PaymentStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final PaymentHandler handler;
    public int label;
    public Object result;

    public PaymentStatusContinuation(PaymentHandler handler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks the re-entry before emit receives a null value and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.handler.emit(null, this);
    }
}
