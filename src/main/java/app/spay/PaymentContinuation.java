/*
 * Stores the resume state for DeviceInfoReader.readInfo. On resume, invokeSuspend records the
 * result, marks label with the sign bit and calls readInfo again, passing itself as the
 * continuation.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentContinuation extends ContinuationImpl {
    public DeviceInfoReader savedReader;
    public Object result;
    public int label;
    public final DeviceInfoReader reader;

    public PaymentContinuation(DeviceInfoReader deviceInfoReader, ContinuationImpl continuation) {
        super(continuation);
        this.reader = deviceInfoReader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.reader.readInfo(null, this);
    }
}
