/*
 * Continuation that holds the suspended state of ConfigRemoteSource.fetch: the resumed result, a
 * state bit field and a saved source reference.
 */
package app.spay;

public final class ConfigSourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ConfigRemoteSource source;

    public Object result;

    public int stateBits;

    public ConfigRemoteSource savedSource;

    public ConfigSourceContinuation(ConfigRemoteSource source, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed.
        this.stateBits |= Integer.MIN_VALUE;
        // Re-enters fetch with this same continuation, so the call can pick up its stored state
        // instead of starting fresh.
        return source.fetch(null, this);
    }
}
