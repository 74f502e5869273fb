// Stand-in for the YooKassa SDK's CardInfo model, which is not served.
package ru.evtatia.sdk.kassa.payments.model;

/** The callers only pass it on: what is known of a linked card. */
public class CardInfo {
}
