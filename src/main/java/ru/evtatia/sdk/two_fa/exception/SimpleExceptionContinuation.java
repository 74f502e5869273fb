package ru.evtatia.sdk.two_fa.exception;

import yb.o_2;

/**
 * Resume state for runCatchingSimple.
 */
public final class SimpleExceptionContinuation extends fc.c_2 {
    public Object result;
    public int label;

    public SimpleExceptionContinuation(dc.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resume before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = ExceptionHandling.runCatchingSimple(null, this);
        // Only a real outcome gets wrapped. The suspension marker is returned as it is.
        return outcome == ec.a_2.COROUTINE_SUSPENDED ? outcome : new o_2<>(outcome);
    }
}
