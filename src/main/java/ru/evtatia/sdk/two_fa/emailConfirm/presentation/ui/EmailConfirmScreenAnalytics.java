/*
 * Runs as a two-argument suspend lambda that hands an EmailConfirm SendAnalyticsForScreen action,
 * tagged ProcessType.REGISTRATION, to the captured handler's e method and then finishes with Unit.
 * invoke makes a fresh copy through create and runs its body straight away. The body has no
 * suspension point, so each run completes in one pass.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.two_fa.api.ProcessType;
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm;

import kotlin.ResultKt;

import kotlin.Unit;

import zi.h_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EmailConfirmScreenAnalytics extends SuspendLambda implements Function2<Object, Object, Object> {
    public final h_2 $screenHandler;

    public EmailConfirmScreenAnalytics(h_2 runtimeViewModel, Continuation continuation) {
        super(2, continuation);
        this.$screenHandler = runtimeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmailConfirmScreenAnalytics(this.$screenHandler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is ignored, because create passes only the handler and the
        // continuation to the new instance, whose body then runs with Unit.
        return ((EmailConfirmScreenAnalytics) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the carried exception if the value it was resumed with is a failed Result, so the
        // action is sent only on a normal start.
        ResultKt.throwOnFailure(obj);
        this.$screenHandler.e(new EmailConfirm.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION));
        return Unit.INSTANCE;
    }
}
