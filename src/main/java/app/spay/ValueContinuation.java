/*
 * Holds the suspended state of DeviceInfoReader.read. On resume it stores the result, sets the top
 * bit of label and calls read again with this object, so the read continues from its saved step.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public DeviceInfoReader receiver;
    public Object result;
    public int label;
    public final DeviceInfoReader owner;

    public ValueContinuation(DeviceInfoReader deviceInfoProvider, ContinuationImpl dVar) {
        super(dVar);
        this.owner = deviceInfoProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(null, this);
    }
}
