/*
 * Passes one screen's current state to the savedState object, with kind choosing the flow: 0 email
 * confirmation, 1 entry point, 2 phone call, any other value SMS confirmation. For the three
 * confirmation flows, every key is first passed to b with null. Then only the fields that the
 * incoming state variant carries are passed again under their keys, so a key the variant lacks
 * ends with null as its last value. The entry-point branch has no such reset step. An input whose
 * variant matches none of the checks throws d0_2.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl;

import androidx.fragment.app.d0_2;
import androidx.lifecycle.c1_2;

import functions.Callback2;

import lang.Unit;

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm;
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointKeys;
import ru.evtatia.sdk.two_fa.exception.PhoneCallFailure;
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallKeys;
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmKeys;

public final class StateSavedBinder implements Callback2 {

    /**
     * Also decides which State type the input is cast to; an input of another type fails with
     * ClassCastException.
     */
    public final int kind;

    /**
     * Shared by every branch; each call passes the value first and the key second.
     */
    public final c1_2 savedState;

    public StateSavedBinder(c1_2 savedState, int kind) {
        this.kind = kind;
        this.savedState = savedState;
    }

    /**
     * Each branch returns Unit.INSTANCE once the matching variant's values have been passed.
     */
    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                final EmailConfirm.State state = (EmailConfirm.State) input;
                String sessionKey = EmailConfirmKeys.SESSION_KEY;
                c1_2 savedStateHandle = this.savedState;
                // Example, going from Error to Content: the failure key is passed null here and
                // Content never passes a failure, so null is its last value. The confirm action
                // key, by contrast, gets Content's value.
                savedStateHandle.b(null, sessionKey);
                String confirmCodeKey = EmailConfirmKeys.CONFIRM_CODE_KEY;
                savedStateHandle.b(null, confirmCodeKey);
                String failureKey = EmailConfirmKeys.FAILURE_KEY;
                savedStateHandle.b(null, failureKey);
                String progressKey = EmailConfirmKeys.PROGRESS_KEY;
                savedStateHandle.b(null, progressKey);
                String confirmActionKey = EmailConfirmKeys.CONFIRM_ACTION_KEY;
                savedStateHandle.b(null, confirmActionKey);
                if (state instanceof EmailConfirm.State.Content) {
                    EmailConfirm.State.Content content = (EmailConfirm.State.Content) state;
                    savedStateHandle.b(content.getSession(), sessionKey);
                    savedStateHandle.b(content.getConfirmCode(), confirmCodeKey);
                    // Content is the only email variant that passes a confirm action, and it
                    // passes no failure.
                    savedStateHandle.b(content.isEnabledProgressIndicator(), progressKey);
                    savedStateHandle.b(content.getEnabledConfirmAction(), confirmActionKey);
                    return Unit.INSTANCE;
                }
                // Error passes a failure but no confirm action, so the last value for the confirm
                // action key is the null from the reset.
                if (state instanceof EmailConfirm.State.Error) {
                    EmailConfirm.State.Error error = (EmailConfirm.State.Error) state;
                    savedStateHandle.b(error.getSession(), sessionKey);
                    savedStateHandle.b(error.getConfirmCode(), confirmCodeKey);
                    savedStateHandle.b(error.isEnabledProgressIndicator(), progressKey);
                    savedStateHandle.b(error.getFailure(), failureKey);
                    return Unit.INSTANCE;
                }
                // Confirm passes only session, code and progress; failure and confirm action stay
                // at the reset null.
                if (state instanceof EmailConfirm.State.Confirm) {
                    EmailConfirm.State.Confirm confirm = (EmailConfirm.State.Confirm) state;
                    savedStateHandle.b(confirm.getSession(), sessionKey);
                    savedStateHandle.b(confirm.getConfirmCode(), confirmCodeKey);
                    savedStateHandle.b(confirm.isEnabledProgressIndicator(), progressKey);
                    return Unit.INSTANCE;
                }
                // InitialError carries only a failure, so session, code, progress and confirm
                // action stay at the reset null.
                if (state instanceof EmailConfirm.State.InitialError) {
                    savedStateHandle.b(((EmailConfirm.State.InitialError) state).getFailure(), failureKey);
                    return Unit.INSTANCE;
                }
                // Init adds nothing, so every email key ends with the reset null.
                if (state instanceof EmailConfirm.State.Init) {
                    return Unit.INSTANCE;
                }
                throw new d0_2();
            }
            case 1: {
                final EntryPoint.State state = (EntryPoint.State) input;
                // The entry point only tracks a failure, and no reset call comes before it.
                if (state instanceof EntryPoint.State.InitialError) {
                    String failureKey = EntryPointKeys.FAILURE_KEY;
                    PhoneCallFailure failure = ((EntryPoint.State.InitialError) state).getFailure();
                    c1_2 savedStateHandle = this.savedState;
                    savedStateHandle.b(failure, failureKey);
                    return Unit.INSTANCE;
                }
                // Moving to Init passes nothing, so the failure key gets no new value here.
                if (state instanceof EntryPoint.State.Init) {
                    return Unit.INSTANCE;
                }
                throw new d0_2();
            }
            case 2: {
                final PhoneCall.State state = (PhoneCall.State) input;
                String sessionKey = PhoneCallKeys.SESSION_KEY;
                c1_2 savedStateHandle2 = this.savedState;
                // Phone-call keys are reset the same way as the email keys, but there are four of
                // them and no confirm action key.
                savedStateHandle2.b(null, sessionKey);
                String confirmCodeKey = PhoneCallKeys.CONFIRM_CODE_KEY;
                savedStateHandle2.b(null, confirmCodeKey);
                String failureKey = PhoneCallKeys.FAILURE_KEY;
                savedStateHandle2.b(null, failureKey);
                String progressKey = PhoneCallKeys.PROGRESS_KEY;
                savedStateHandle2.b(null, progressKey);
                if (state instanceof PhoneCall.State.Content) {
                    PhoneCall.State.Content content2 = (PhoneCall.State.Content) state;
                    savedStateHandle2.b(content2.getSession(), sessionKey);
                    savedStateHandle2.b(content2.getConfirmCode(), confirmCodeKey);
                    // Phone Content passes session, code and progress, and no failure.
                    savedStateHandle2.b(content2.isEnabledProgressIndicator(), progressKey);
                    return Unit.INSTANCE;
                }
                if (state instanceof PhoneCall.State.Error) {
                    PhoneCall.State.Error error2 = (PhoneCall.State.Error) state;
                    savedStateHandle2.b(error2.getSession(), sessionKey);
                    savedStateHandle2.b(error2.getConfirmCode(), confirmCodeKey);
                    savedStateHandle2.b(error2.isEnabledProgressIndicator(), progressKey);
                    // Only Error and InitialError pass a failure in the phone flow.
                    savedStateHandle2.b(error2.getFailure(), failureKey);
                    return Unit.INSTANCE;
                }
                if (state instanceof PhoneCall.State.Confirm) {
                    PhoneCall.State.Confirm confirm2 = (PhoneCall.State.Confirm) state;
                    savedStateHandle2.b(confirm2.getSession(), sessionKey);
                    savedStateHandle2.b(confirm2.getConfirmCode(), confirmCodeKey);
                    savedStateHandle2.b(confirm2.isEnabledProgressIndicator(), progressKey);
                    return Unit.INSTANCE;
                }
                if (state instanceof PhoneCall.State.InitialError) {
                    savedStateHandle2.b(((PhoneCall.State.InitialError) state).getFailure(), failureKey);
                    return Unit.INSTANCE;
                }
                // Init leaves all four phone keys at the reset null.
                if (state instanceof PhoneCall.State.Init) {
                    return Unit.INSTANCE;
                }
                throw new d0_2();
            }
            default: {
                final SmsConfirm.State state = (SmsConfirm.State) input;
                String sessionKey = SmsConfirmKeys.SESSION_KEY;
                c1_2 savedStateHandle3 = this.savedState;
                // SMS keys follow the same four-key reset as the phone flow, and the variants
                // below are handled the same way.
                savedStateHandle3.b(null, sessionKey);
                String confirmCodeKey = SmsConfirmKeys.CONFIRM_CODE_KEY;
                savedStateHandle3.b(null, confirmCodeKey);
                String failureKey = SmsConfirmKeys.FAILURE_KEY;
                savedStateHandle3.b(null, failureKey);
                String progressKey = SmsConfirmKeys.PROGRESS_KEY;
                savedStateHandle3.b(null, progressKey);
                if (state instanceof SmsConfirm.State.Content) {
                    SmsConfirm.State.Content content3 = (SmsConfirm.State.Content) state;
                    savedStateHandle3.b(content3.getSession(), sessionKey);
                    savedStateHandle3.b(content3.getConfirmCode(), confirmCodeKey);
                    savedStateHandle3.b(content3.isEnabledProgressIndicator(), progressKey);
                    return Unit.INSTANCE;
                }
                // Error is the one SMS variant that passes a value for all four keys.
                if (state instanceof SmsConfirm.State.Error) {
                    SmsConfirm.State.Error error3 = (SmsConfirm.State.Error) state;
                    savedStateHandle3.b(error3.getSession(), sessionKey);
                    savedStateHandle3.b(error3.getConfirmCode(), confirmCodeKey);
                    savedStateHandle3.b(error3.isEnabledProgressIndicator(), progressKey);
                    savedStateHandle3.b(error3.getFailure(), failureKey);
                    return Unit.INSTANCE;
                }
                if (state instanceof SmsConfirm.State.Confirm) {
                    SmsConfirm.State.Confirm confirm3 = (SmsConfirm.State.Confirm) state;
                    savedStateHandle3.b(confirm3.getSession(), sessionKey);
                    savedStateHandle3.b(confirm3.getConfirmCode(), confirmCodeKey);
                    savedStateHandle3.b(confirm3.isEnabledProgressIndicator(), progressKey);
                    return Unit.INSTANCE;
                }
                // InitialError passes only the failure, leaving session, code and progress at
                // null.
                if (state instanceof SmsConfirm.State.InitialError) {
                    savedStateHandle3.b(((SmsConfirm.State.InitialError) state).getFailure(), failureKey);
                    return Unit.INSTANCE;
                }
                if (state instanceof SmsConfirm.State.Init) {
                    return Unit.INSTANCE;
                }
                // A variant outside these five reaches d0_2 after only the reset calls have been
                // made.
                throw new d0_2();
            }
        }
    }
}
