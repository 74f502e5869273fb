/*
 * Keeps the resume state of RequestResolver.resolve, with L$0 and L$1 holding two values across a
 * suspension.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public final RequestResolver this$0;

    public ResolveSuspendContinuation(RequestResolver requestResolver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = requestResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells resolve that this call resumes its suspended run.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolve(null, null, this);
    }
}
