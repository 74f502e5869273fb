/*
 * Keeps the resume state of SPayConfigLoader.loadConfig, which saves no values beyond result and
 * label.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SPayConfigLoader this$0;

    public ConfigSuspendContinuation(SPayConfigLoader sPayConfigLoader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sPayConfigLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells loadConfig that this call resumes its suspended run.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadConfig(this);
    }
}
