/*
 * A coroutine lambda taking an SdkState that reads the payment loading text from the config in
 * SdkConfigHolder. invoke builds a fresh instance bound to the same holder and runs invokeSuspend
 * at once with Unit, so the text comes back without suspending. It throws EmptyConfigException
 * when no config is set.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import spay.sdk.domain.model.response.SPaySdkConfig;

public final class LoadingTextContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SdkConfigHolder configHolder;

    public LoadingTextContinuation(SdkConfigHolder sdkConfigHolder, Continuation continuation) {
        super(2, continuation);
        this.configHolder = sdkConfigHolder;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LoadingTextContinuation(this.configHolder, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The cast checks the argument type, but the state itself never affects the result.
        SdkState sdkState = (SdkState)object;
        Continuation continuation = (Continuation)object2;
        return new LoadingTextContinuation(this.configHolder, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        SPaySdkConfig config = this.configHolder.config;
        // The config is read at call time, so the text reflects whatever config the holder has
        // when the lambda runs.
        if (config == null) {
            throw EmptyConfigException.INSTANCE;
        }
        return config.getLocalization().getPayLoading();
    }
}
