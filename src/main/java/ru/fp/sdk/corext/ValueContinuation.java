/*
 * Continuation frame for ActionHandler2.handle. It saves the resume result, the state label, a
 * value, an owner and a mutex across suspension.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public final ActionHandler2 handler;
    public int label;
    public Object result;
    public Object value;
    public Object owner;
    public kotlinx.coroutines.sync.MutexImpl mutex;

    public ValueContinuation(ActionHandler2 actionHandler2, Continuation completion) {
        super(completion);
        this.handler = actionHandler2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so handle continues from the saved label. The
        // null argument is passed because the state is held here.
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, this);
    }
}
