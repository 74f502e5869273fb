/*
 * Continuation for DeviceInfoReader.loadCardNumber that holds the resume value, step label and a
 * saved reader across a suspension.
 */
package app.spay;

public final class CardNumberContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final DeviceInfoReader reader;
    public int label;
    public Object result;
    public DeviceInfoReader savedReader;

    public CardNumberContinuation(DeviceInfoReader deviceInfoReader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.reader = deviceInfoReader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the re-entry before loadCardNumber is called with a null argument and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.reader.loadCardNumber(null, this);
    }
}
