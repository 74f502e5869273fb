/*
 * Runs as a two-argument suspend lambda that hands an SmsConfirm SendAnalyticsForScreen action,
 * tagged ProcessType.REGISTRATION, to the captured handler's e method and then finishes with Unit.
 * invoke copies the lambda through create and runs the copy's body at once. Nothing in the body
 * suspends, so each call sends exactly one action.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.two_fa.api.ProcessType;
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm;

import kotlin.ResultKt;

import kotlin.Unit;

import zi.h_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SmsConfirmScreenAnalytics extends SuspendLambda implements Function2<Object, Object, Object> {
    public final h_2 $screenHandler;

    public SmsConfirmScreenAnalytics(h_2 runtimeViewModel, Continuation continuation) {
        super(2, continuation);
        this.$screenHandler = runtimeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SmsConfirmScreenAnalytics(this.$screenHandler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is not passed on; the new instance receives only the handler and the
        // continuation, and its body runs with Unit.
        return ((SmsConfirmScreenAnalytics) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws when the resumed value carries a failure, which stops the action from being sent.
        ResultKt.throwOnFailure(obj);
        this.$screenHandler.e(new SmsConfirm.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION));
        return Unit.INSTANCE;
    }
}
