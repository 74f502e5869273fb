// Stand-in for the YooKassa SDK's payment-auth action AuthCodeChanged, which is not served.
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import java.util.Objects;

/** The user changed the confirmation code on the payment authorisation screen. */
public final class AuthCodeChanged extends AuthAction {
    public final String code;

    public AuthCodeChanged(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AuthCodeChanged && Objects.equals(code, ((AuthCodeChanged) other).code);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(code);
    }

    @Override
    public String toString() {
        return "Action.AuthCodeChanged(code=" + code + ")";
    }
}
