/*
 * Runs as a two-argument suspend lambda that hands a PhoneCall SendAnalyticsForScreen action,
 * tagged ProcessType.REGISTRATION, to the captured handler's e method and then returns Unit. Every
 * invoke makes a new instance through create and runs its body at once. The body has no suspension
 * point, so the action goes out in the same call.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.two_fa.api.ProcessType;
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;

import kotlin.ResultKt;

import kotlin.Unit;

import zi.h_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PhoneCallScreenAnalytics extends SuspendLambda implements Function2<Object, Object, Object> {
    public final h_2 $screenHandler;

    public PhoneCallScreenAnalytics(h_2 runtimeViewModel, Continuation continuation) {
        super(2, continuation);
        this.$screenHandler = runtimeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhoneCallScreenAnalytics(this.$screenHandler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Drops the first argument, because only the handler and the continuation reach the new
        // instance, whose body then runs with Unit.
        return ((PhoneCallScreenAnalytics) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj is a failed Result, its exception is thrown here and the analytics action is not
        // sent.
        ResultKt.throwOnFailure(obj);
        this.$screenHandler.e(new PhoneCall.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION));
        return Unit.INSTANCE;
    }
}
