/*
 * Continuation frame for PaymentsLoader.toResultStrings that keeps a Mutex, the last result and
 * label bits between suspensions; resuming stores the delivered value and calls toResultStrings
 * again with this frame.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

/**
 * Кадр продолжения для PaymentsLoader.toResultStrings
 */
public final class ResumeState extends ContinuationImpl {
    public Mutex session;
    public Object result;
    public int labelBits;

    public ResumeState(Continuation cont) {
        super(cont);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit and leaves the lower bits as they were before re-entry.
        this.labelBits |= Integer.MIN_VALUE;
        return PaymentsLoader.toResultStrings(this);
    }
}
