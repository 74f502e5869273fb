// Stand-in for the YooKassa SDK's PaymentIdCscConfirmation model, which is not served.
package ru.evtatia.sdk.kassa.payments.model;

/** The callers only pass it on: a saved payment method confirmed by its CSC. */
public class PaymentIdCscConfirmation {
}
