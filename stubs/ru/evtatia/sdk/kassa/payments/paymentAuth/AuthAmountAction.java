// Stand-in for the YooKassa SDK's payment-auth action that starts authorisation for an amount, which is not served.
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import java.util.Objects;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;

/** Asks the payment-auth screen to authorise [amount]; retry tells a repeated request. */
public final class AuthAmountAction extends AuthAction {
    public final Amount amount;
    public final boolean retry;

    public AuthAmountAction(Amount amount, boolean retry) {
        this.amount = amount;
        this.retry = retry;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthAmountAction)) return false;
        AuthAmountAction that = (AuthAmountAction) other;
        return retry == that.retry && Objects.equals(amount, that.amount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount, retry);
    }

    @Override
    public String toString() {
        return "Action.AuthAmount(amount=" + amount + ", retry=" + retry + ")";
    }
}
