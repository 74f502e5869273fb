/*
 * Runs as a two-argument suspend lambda that passes each NoticeEvent it receives to the
 * NoticeService captured at construction. create and invoke both build a new instance with the
 * same store and put the event into L$0. invokeSuspend rethrows a failed resume value, and
 * otherwise calls the event's dispatchTo with the store and returns Unit without suspending.
 */
package ru.evtatia.sdk.auth.password.enter.presentation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import notice.NoticeEvent;
import notice.NoticeService;

import kotlin.ResultKt;

public final class EnterPasswordStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the event for this run; invokeSuspend casts it to NoticeEvent.
     */
    public Object L$0;
    public final NoticeService store;

    public EnterPasswordStateLambda(NoticeService store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EnterPasswordStateLambda enterPasswordStateLambda = new EnterPasswordStateLambda(this.store, continuation);
        enterPasswordStateLambda.L$0 = obj;
        return enterPasswordStateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoticeEvent notice = (NoticeEvent) obj;
        Continuation continuation = (Continuation) obj2;
        // Each delivery gets its own instance, so one event cannot replace another in L$0.
        EnterPasswordStateLambda enterPasswordStateLambda = new EnterPasswordStateLambda(this.store, continuation);
        enterPasswordStateLambda.L$0 = notice;
        Unit unit = Unit.INSTANCE;
        enterPasswordStateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failure, it is rethrown here and dispatch never happens.
        ResultKt.throwOnFailure(obj);
        ((NoticeEvent) this.L$0).dispatchTo(this.store);
        return Unit.INSTANCE;
    }
}
