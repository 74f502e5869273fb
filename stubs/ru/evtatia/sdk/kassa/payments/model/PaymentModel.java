// Stand-in for the YooKassa SDK's PaymentModel, which is not served.
package ru.evtatia.sdk.kassa.payments.model;

/** The callers only keep it across a suspension: the payment a SberPay confirmation is for. */
public class PaymentModel {
}
