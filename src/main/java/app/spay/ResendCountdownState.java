/*
 * Maps a countdown value to the ResendButtonState of the OTP resend button. create and invoke both
 * copy the incoming number into countdown on a new instance. invoke then runs invokeSuspend at
 * once, and invokeSuspend never suspends.
 */
package app.spay;

import com.obtano.massmediablock.direct.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResendCountdownState extends SuspendLambda implements Function2<Object, Object, Object> {
    public long countdown;

    public ResendCountdownState(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResendCountdownState stateOtpCountdownKt = new ResendCountdownState(2, continuation);
        stateOtpCountdownKt.countdown = ((Number) obj).longValue();
        return stateOtpCountdownKt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        ResendCountdownState stateOtpCountdownKt = new ResendCountdownState(2, (Continuation) obj2);
        stateOtpCountdownKt.countdown = longValue;
        return stateOtpCountdownKt.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        long j = this.countdown;
        // Zero and positive values show the countdown text with the seconds plural, the info text
        // colour and the value itself. Example: 30 shows the countdown label carrying 30.
        if (j > -1) {
            return new ResendButtonState(R.string.spay_otp_code_resend_btn_countdown, new Integer(R.plurals.spay_otp_secs_f), R.color.spay_otp_code_info_text_color, new Long(j), 16);
        }
        // Exactly -1 shows the plain resend label in the primary button colour, with no number.
        if (j == -1) {
            return new ResendButtonState(R.string.spay_otp_code_resend_btn, null, R.color.spay_otp_primary_button_color, null, 10);
        }
        // Any value below -1 gives the empty-string label with colour 0 and no number.
        return new ResendButtonState(R.string.spay_empty_string, null, 0, (Long) null, 30);
    }
}
