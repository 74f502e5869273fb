/*
 * Keeps the resume state of DeviceInfoReader.fetchDeviceState, with L$0 holding a reader across a
 * suspension.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceStateSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public DeviceInfoReader L$0;
    public final DeviceInfoReader this$0;

    public DeviceStateSuspendContinuation(DeviceInfoReader deviceInfoReader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceInfoReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells fetchDeviceState that this call resumes its suspended run.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchDeviceState(null, this);
    }
}
