/*
 * Continuation used for DeviceInfoReader.readAll: when resumed it stores the delivered result,
 * sets the sign bit of label while keeping its other bits, and calls readAll again with itself, so
 * readAll can read result, label and tempReader from this object.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public DeviceInfoReader tempReader;
    public Object result;
    public int label;
    public final DeviceInfoReader reader;

    public ContinuationWrapper(DeviceInfoReader deviceInfoReader, ContinuationImpl continuation) {
        super(continuation);
        this.reader = deviceInfoReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.reader.readAll(this);
    }
}
