// Stand-in for the YooKassa SDK's Config model, which is not served.
package ru.evtatia.sdk.kassa.payments.model;

/** The callers only pass it on: the payments configuration that the SDK loads. */
public class Config {
}
