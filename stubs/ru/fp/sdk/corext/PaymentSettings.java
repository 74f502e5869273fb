// Stand-in for the payment settings type of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext;

public interface PaymentSettings {
}
