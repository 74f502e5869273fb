// Stand-in for the YooKassa SDK's PaymentInstrument model, which is not served.
package ru.evtatia.sdk.kassa.payments.model;

/** The callers only pass it on: a payment method the payer has linked. */
public class PaymentInstrument {
}
