/*
 * Keeps the resume state of DeviceInfoReader.confirmOtp, with L$0 holding a reader and L$1 a
 * ConfirmOtpRequestBody across a suspension.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import spay.sdk.domain.model.request.ConfirmOtpRequestBody;

public final class ConfirmOtpSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public DeviceInfoReader L$0;
    public ConfirmOtpRequestBody L$1;
    public final DeviceInfoReader this$0;

    public ConfirmOtpSuspendContinuation(DeviceInfoReader deviceInfoReader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceInfoReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells confirmOtp that this call resumes its suspended run.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.confirmOtp(null, this);
    }
}
