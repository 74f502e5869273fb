/*
 * Keeps the resume state of BodyConverter.readBody, with L$0 holding a BufferedSource across a
 * suspension.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okio.BufferedSource;

public final class BufferedSourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public BufferedSource L$0;
    public final BodyConverter this$0;

    public BufferedSourceContinuation(BodyConverter bodyConverter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bodyConverter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells readBody that this call resumes its suspended run.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readBody(null, this);
    }
}
