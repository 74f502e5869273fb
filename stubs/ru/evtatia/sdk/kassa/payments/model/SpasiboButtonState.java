// Stand-in for the YooKassa SDK's SpasiboButtonState model, which is not served.
package ru.evtatia.sdk.kassa.payments.model;

/** The callers only keep it across a suspension: the state of the Spasibo bonus button of a payment. */
public class SpasiboButtonState {
}
