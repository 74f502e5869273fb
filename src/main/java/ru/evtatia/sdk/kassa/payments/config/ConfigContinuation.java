/*
 * Resumption object for repository.fetchConfig. When resumed, it stores the delivered value and
 * calls fetchConfig again with itself.
 */
package ru.evtatia.sdk.kassa.payments.config;

import ru.evtatia.sdk.core_api.ResultBox;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public final ConfigRepository repository;
    public Object result;
    public int label;
    public ConfigRepository source;


    public ConfigContinuation(ConfigRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;

        Object config$suspendImpl = repository.fetchConfig(this);
        // The suspension marker is returned unchanged so the caller also suspends. A finished
        // value is wrapped by ResultBox.box before it is returned.
        return config$suspendImpl == CoroutineSingletons.COROUTINE_SUSPENDED ? config$suspendImpl : ResultBox.box(config$suspendImpl);
    }
}
