/*
 * Runs as a two-argument suspend lambda that takes a NoticeEvent and hands it to the NoticeService
 * captured when the lambda was built. create and invoke both make a new instance that shares the
 * captured store, and they put the incoming event into L$0. invokeSuspend then reads that event
 * and calls its dispatchTo with the store. No step suspends, so invoke runs the body straight
 * through and returns Unit.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import notice.NoticeEvent;
import notice.NoticeService;

import kotlin.ResultKt;

public final class ObserveStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the NoticeEvent for this run; create and invoke set it on the new instance before
     * invokeSuspend casts it back.
     */
    public Object L$0;
    public final NoticeService $store;

    public ObserveStateLambda(NoticeService store, Continuation continuation) {
        super(2, continuation);
        this.$store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveStateLambda observeStateLambda = new ObserveStateLambda(this.$store, continuation);
        observeStateLambda.L$0 = obj;
        return observeStateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoticeEvent notice = (NoticeEvent) obj;
        Continuation continuation = (Continuation) obj2;
        // Each call gets a fresh instance, so two events delivered one after another never share
        // or overwrite one L$0.
        ObserveStateLambda observeStateLambda = new ObserveStateLambda(this.$store, continuation);
        observeStateLambda.L$0 = notice;
        Unit unit = Unit.INSTANCE;
        observeStateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a Result failure, this rethrows it, and the event is not
        // dispatched.
        ResultKt.throwOnFailure(obj);
        ((NoticeEvent) this.L$0).dispatchTo(this.$store);
        return Unit.INSTANCE;
    }
}
