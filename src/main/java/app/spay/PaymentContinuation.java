package app.spay;

import continuations.ContinuationImpl;

public final class PaymentContinuation extends ContinuationImpl {
    public DeviceInfoReader savedReader;
    public Object result;
    public int label;
    public final DeviceInfoReader reader;

    public PaymentContinuation(DeviceInfoReader deviceInfoReader, ContinuationImpl continuation) {
        this.reader = deviceInfoReader;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.reader.readInfo(null, this);
    }
}
