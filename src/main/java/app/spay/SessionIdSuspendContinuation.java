/*
 * Keeps the resume state of SessionIdResolver.resolve, which saves no values beyond result and
 * label.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionIdSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionIdResolver this$0;

    public SessionIdSuspendContinuation(SessionIdResolver sessionIdResolver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sessionIdResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells resolve that this call resumes its suspended run.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolve(this);
    }
}
