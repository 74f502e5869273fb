/*
 * Continuation that holds the suspended state of DeviceInfoReader.read: the resumed result, a
 * state bit field and a saved reader reference.
 */
package app.spay;

public final class DeviceInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DeviceInfoReader reader;

    public Object result;

    public int stateBits;

    public DeviceInfoReader savedReader;

    public DeviceInfoContinuation(DeviceInfoReader reader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.reader = reader;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed.
        this.stateBits |= Integer.MIN_VALUE;
        // Re-enters read with this same continuation, so the call can pick up its stored state
        // instead of starting fresh.
        return reader.read(null, this);
    }
}
