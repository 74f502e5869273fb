/*
 * Holds the state that ContentParams.w keeps between suspension points: a label, the last result
 * and one saved store. On resume, invokeSuspend records the result, marks the label and calls w
 * again with two null arguments.
 */
package ru.evtatia.sdk.auth.select.impl;

import app.ui.ContentParams;

import fc.ContinuationImpl;

public final class SelectWContinuation extends ContinuationImpl {
    public int label;
    public final ContentParams repository;
    public Object result;
    public ContentParams savedStore;

    public SelectWContinuation(ContentParams repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, leaving the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return repository.w(null, null, this);
    }
}
