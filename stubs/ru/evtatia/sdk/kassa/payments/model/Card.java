// Stand-in for the YooKassa SDK's Card model, which is not served.
package ru.evtatia.sdk.kassa.payments.model;

/** The callers only pass it on: a bank card the payer enters (number, expiry, CSC). */
public class Card {
}
