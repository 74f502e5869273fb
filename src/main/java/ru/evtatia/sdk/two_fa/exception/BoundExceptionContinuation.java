/*
 * Keeps the frame state for ExceptionHandling.runCatchingBound: the resumed value, a captured s_2
 * and the resume label. On resume it calls runCatchingBound again with itself.
 */
package ru.evtatia.sdk.two_fa.exception;

import q.s_2;

import yb.o_2;

public final class BoundExceptionContinuation extends fc.c_2 {
    public s_2 capturedValue;
    public Object result;
    public int label;

    public BoundExceptionContinuation(dc.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resume before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = ExceptionHandling.runCatchingBound(null, null, this);
        // A suspension marker is returned as is; a completed value is wrapped in o_2.
        return outcome == ec.a_2.COROUTINE_SUSPENDED ? outcome : new o_2<>(outcome);
    }
}
