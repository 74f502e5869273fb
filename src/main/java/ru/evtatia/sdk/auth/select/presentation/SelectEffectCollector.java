package ru.evtatia.sdk.auth.select.presentation;

import ec.CoroutineSingletons;

import fc.SuspendLambda;

import notice.NoticeEvent;
import notice.NoticeService;

import ru.evtatia.sdk.kassa.payments.model.mapper.ResultKt;

import yb.Unit;

/**
 * Runs once for each collected NoticeEvent and hands it to the NoticeService it was built with.
 */
public final class SelectEffectCollector extends SuspendLambda implements nc.Function2 {
    public Object effect;
    public final NoticeService effectsSource;

    public SelectEffectCollector(NoticeService noticeService, dc.Continuation<? super SelectEffectCollector> continuation) {
        super(2, continuation);
        this.effectsSource = noticeService;
    }

    @Override
    public final dc.Continuation create(Object obj, dc.Continuation continuation) {
        // Each event gets a new instance, so effect is never shared between two events.
        SelectEffectCollector selectEffectCollector = new SelectEffectCollector(this.effectsSource, continuation);
        selectEffectCollector.effect = obj;
        return selectEffectCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectEffectCollector) create((NoticeEvent) obj, (dc.Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.E(obj);
        ((NoticeEvent) this.effect).dispatchTo(this.effectsSource);
        return Unit.a;
    }
}
