/*
 * Continuation for SuspendAction.execute. When resumed, it records the result, sets the resume bit
 * in label and calls execute again with itself, so the owner can continue from the state it saved
 * before suspending.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal;

import app.ui.SuspendAction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClickstreamSuspendContinuation extends ContinuationImpl {
    public Object result;
    public final SuspendAction owner;
    public int label;

    public ClickstreamSuspendContinuation(SuspendAction action, Continuation continuation) {
        super(continuation);
        this.owner = action;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the owner's state machine that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
