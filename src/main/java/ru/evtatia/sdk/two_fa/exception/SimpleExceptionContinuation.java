/*
 * Keeps the frame state for ExceptionHandling.runCatchingSimple: the resumed value and the resume
 * label. On resume it calls runCatchingSimple again with itself as the continuation.
 */
package ru.evtatia.sdk.two_fa.exception;

import ru.evtatia.sdk.core_api.ResultBox;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SimpleExceptionContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SimpleExceptionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resume before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = ExceptionHandling.runCatchingSimple(null, this);
        // Only a finished outcome goes through ResultBox.box; the COROUTINE_SUSPENDED marker is
        // passed back untouched, so callers must test for it before they unbox.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.box(outcome);
    }
}
