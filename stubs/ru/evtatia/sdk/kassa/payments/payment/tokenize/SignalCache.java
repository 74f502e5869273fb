// Stand-in for the YooKassa SDK's caching tokenize gateway (SignalCache, the TokenizeGateway the tokenize frames also resume), which is not served.
package ru.evtatia.sdk.kassa.payments.payment.tokenize;

/** The caching gateway; with no tokenization server there is nothing to cache, so it answers as the gateway does. */
public class SignalCache extends TokenizeGatewayImpl {
}
