/*
 * Holds the state that ContentParams.t keeps between suspension points: a label, the last result,
 * and saved store, phone, process id and index values. On resume, invokeSuspend records the
 * result, marks the label and calls t again with two null arguments.
 */
package ru.evtatia.sdk.auth.select.impl;

import app.ui.ContentParams;

import fc.ContinuationImpl;

public final class SelectTContinuation extends ContinuationImpl {
    public int label;
    public final ContentParams repository;
    public Object result;
    public ContentParams savedStore;
    public String savedPhone;
    public String savedProcessId;
    public int savedIndex;

    public SelectTContinuation(ContentParams repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are left
        // intact.
        this.label |= Integer.MIN_VALUE;
        return repository.t(null, null, this);
    }
}
