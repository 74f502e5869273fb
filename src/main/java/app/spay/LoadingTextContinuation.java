package app.spay;

import continuations.SuspendLambda;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;

import spay.sdk.domain.model.response.SPaySdkConfig;

public final class LoadingTextContinuation extends SuspendLambda implements Function2 {
    public final SdkConfigHolder configHolder;

    public LoadingTextContinuation(SdkConfigHolder sdkConfigHolder, Continuation continuation) {
        this.configHolder = sdkConfigHolder;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LoadingTextContinuation(this.configHolder, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SdkState sdkState = (SdkState)object;
        Continuation continuation = (Continuation)object2;
        return new LoadingTextContinuation(this.configHolder, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(object);
        SPaySdkConfig config = this.configHolder.config;
        if (config == null) {
            throw EmptyConfigException.INSTANCE;
        }
        return config.getLocalization().getPayLoading();
    }
}
