/*
 * Continuation that holds the suspended state of ResultLoader.load: the resumed result, a state
 * bit field and a saved loader reference.
 */
package app.spay;

public final class ResultLoaderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ResultLoader loader;

    public Object result;

    public int stateBits;

    public ResultLoader savedLoader;

    public ResultLoaderContinuation(ResultLoader loader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed.
        this.stateBits |= Integer.MIN_VALUE;
        // Re-enters load with this same continuation, so the call can pick up its stored state.
        return loader.load(null, this);
    }
}
