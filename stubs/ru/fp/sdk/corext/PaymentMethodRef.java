// Stand-in for the payment-method reference type of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext;

public interface PaymentMethodRef {
}
