/*
 * Continuation frame for PaymentProcessor.awaitStatus. It stores the resume result, the state
 * label and an owner reference across suspension.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemContinuation extends ContinuationImpl {
    public final PaymentProcessor processor;
    public int label;
    public Object result;
    public PaymentProcessor owner;

    public ItemContinuation(PaymentProcessor paymentProcessor, ContinuationImpl completion) {
        super(completion);
        this.processor = paymentProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging the sign bit lets awaitStatus recognise this frame as a resumption and continue
        // from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.processor.awaitStatus(this);
    }
}
