package ru.fp.sdk.corext;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    /**
     * Holds both references together; this class never shuts the executor down.
     */
    public final ExecutorService executor;
    public final jf.x0 dispatcher;

    public ExecutorHolder(ExecutorService service, jf.x0 dispatcher) {
        this.executor = service;
        this.dispatcher = dispatcher;
    }
}
