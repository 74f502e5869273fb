/*
 * Zero-argument callback that dispatches one action carrying the stored string to the view model.
 * Variant 0 sends a nickname Submit, and any other variant sends GetConfirmationDetails. It
 * returns Unit.
 */
package ru.evtatia.sdk.auth.nickname.presentation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.nickname.Submit;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.GetConfirmationDetails;

import viewmodel.RuntimeViewModel;

public final class NicknameActionLambda implements Function0 {
    public final int variant;
    public final RuntimeViewModel output;
    public final String value;

    /**
     * The string is fixed at construction, so a changed value needs a new lambda.
     */
    public NicknameActionLambda(RuntimeViewModel runtimeViewModel, String str, int i) {
        this.variant = i;
        this.output = runtimeViewModel;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Submit action = new Submit(this.value);
                output.dispatch(action);
                break;
            default:
                GetConfirmationDetails action2 = new GetConfirmationDetails(value);
                output.dispatch(action2);
                break;
        }
        return Unit.INSTANCE;
    }
}
