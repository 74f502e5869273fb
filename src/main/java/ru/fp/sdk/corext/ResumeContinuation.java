/*
 * Continuation frame for TaskRunner.run. Resuming stores the value in result, sets the sign bit of
 * stateFlags, and re-enters run with this frame, returning whatever run returns.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public TaskRunner source;
    public int stateFlags;
    public final TaskRunner owner;

    public ResumeContinuation(final TaskRunner owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
