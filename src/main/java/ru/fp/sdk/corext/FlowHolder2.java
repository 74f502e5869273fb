/*
 * Defers creating a StorageSession until first use, through a lazy built from a ClientFactory
 * given the context holder and URL.
 */
package ru.fp.sdk.corext;

import app.spay.ContextHolder;

public final class FlowHolder2 {
    public final kotlin.Lazy<StorageSession> flow;

    public FlowHolder2(ContextHolder contextHolder, String webUrl) {
        this.flow = kotlin.LazyKt.lazy(new ClientFactory(contextHolder, webUrl, 1));
    }
}
