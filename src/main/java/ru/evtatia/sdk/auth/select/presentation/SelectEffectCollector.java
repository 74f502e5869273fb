/*
 * Suspend lambda that handles each NoticeEvent by dispatching it to the NoticeService captured at
 * construction. create makes a copy with the incoming event stored in effect, and invoke runs that
 * copy at once, so each event gets its own instance. invokeSuspend makes no suspending call: it
 * rethrows a failed result, calls dispatchTo and completes with Unit.
 */
package ru.evtatia.sdk.auth.select.presentation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import notice.NoticeEvent;
import notice.NoticeService;

import kotlin.ResultKt;

import kotlin.Unit;

public final class SelectEffectCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create; on an instance built straight from the constructor it stays null, so
     * invokeSuspend must run on a copy made by create.
     */
    public Object effect;
    public final NoticeService effectsSource;

    public SelectEffectCollector(NoticeService noticeService, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.effectsSource = noticeService;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SelectEffectCollector selectEffectCollector = new SelectEffectCollector(this.effectsSource, continuation);
        selectEffectCollector.effect = obj;
        return selectEffectCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast means an argument that is not a NoticeEvent fails here with ClassCastException
        // before any dispatch.
        return ((SelectEffectCollector) create((NoticeEvent) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in on resume is rethrown here, so the event is not dispatched.
        ResultKt.throwOnFailure(obj);
        ((NoticeEvent) this.effect).dispatchTo(this.effectsSource);
        return Unit.INSTANCE;
    }
}
