// Stand-in for the YooKassa SDK's payment-auth action (the root of ProcessAuth*Action), which is not served.
package ru.evtatia.sdk.kassa.payments.paymentAuth;

/** An action of the wallet payment authorisation screen. */
public abstract class AuthAction {
}
