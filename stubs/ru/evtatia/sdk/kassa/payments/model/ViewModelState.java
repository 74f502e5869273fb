// Stand-in for the YooKassa SDK's ViewModelState model, which is not served.
package ru.evtatia.sdk.kassa.payments.model;

/** The callers only pass it on: the tokenization options of a payment. */
public class ViewModelState {
}
