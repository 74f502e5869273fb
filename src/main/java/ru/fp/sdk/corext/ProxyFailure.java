/*
 * Immutable ConnectionEvent that pairs a host with the proxy used to reach it and the IOException
 * that was raised.
 */
package ru.fp.sdk.corext;

import java.io.IOException;
import java.net.Proxy;

/** Результат подключения к хосту через прокси-сервер. */
public final class ProxyFailure implements ConnectionEvent {
    public final String host;
    public final Proxy proxy;
    public final IOException cause;

    public ProxyFailure(String host, Proxy proxy, IOException cause) {
        this.host = host;
        this.proxy = proxy;
        this.cause = cause;
    }
}
