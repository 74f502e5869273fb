package ru.fp.sdk.corext;

import coroutineimpl.ContinuationFrame;

import coroutines.Resumable;

import sync.Lock;

/**
 * Кадр продолжения для PaymentsLoader.toResultStrings
 */
public final class ResumeState extends ContinuationFrame {
    public Lock session;
    public Object result;
    public int labelBits;

    public ResumeState(Resumable cont) {
        super(cont);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // obj is stored before re-entering toResultStrings. The OR sets only the sign bit and
        // leaves the lower bits as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return PaymentsLoader.toResultStrings(this);
    }
}
