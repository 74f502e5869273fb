// Stand-in for the save-payment option type of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext;

public interface SavePaymentOption {
}
