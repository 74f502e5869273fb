/*
 * Pairs an ExecutorService with a coroutine dispatcher so both travel together; it stores them as
 * given.
 */
package ru.fp.sdk.corext;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public final ExecutorService executor;
    public final kotlinx.coroutines.ExecutorCoroutineDispatcher dispatcher;

    public ExecutorHolder(ExecutorService service, kotlinx.coroutines.ExecutorCoroutineDispatcher dispatcher) {
        this.executor = service;
        this.dispatcher = dispatcher;
    }
}
