/*
 * A shared auth-success action exposed as INSTANCE, with a fixed toString label.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth;

/**
 * Action signalling that auth succeeded.
 */
public final class ProcessAuthSuccessAction extends AuthAction {
    public static final ProcessAuthSuccessAction INSTANCE = new ProcessAuthSuccessAction();

    @Override
    public String toString() {
        return "Action.ProcessAuthSuccess";
    }
}
