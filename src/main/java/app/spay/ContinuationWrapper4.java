/*
 * Continuation used for DeviceInfoReader.readValue: when resumed it stores the delivered result,
 * sets the sign bit of label while keeping its other bits, and calls readValue with a null
 * argument and itself, so it can read result and tempReader.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper4 extends ContinuationImpl {
    public DeviceInfoReader tempReader;
    public Object result;
    public int label;
    public final DeviceInfoReader reader;

    public ContinuationWrapper4(DeviceInfoReader deviceInfoReader, ContinuationImpl continuation) {
        super(continuation);
        this.reader = deviceInfoReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.reader.readValue(null, this);
    }
}
