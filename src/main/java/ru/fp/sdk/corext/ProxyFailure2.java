/*
 * Immutable record pairing a host and a Proxy with the IOException stored for them.
 */
package ru.fp.sdk.corext;

import java.io.IOException;
import java.net.Proxy;

public final class ProxyFailure2 implements Marker {
    public final String host;
    public final Proxy proxy;
    public final IOException cause;

    public ProxyFailure2(String host, Proxy proxy, IOException cause) {
        this.host = host;
        this.proxy = proxy;
        this.cause = cause;
    }
}
