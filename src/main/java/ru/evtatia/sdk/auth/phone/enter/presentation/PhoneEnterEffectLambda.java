/*
 * Suspend lambda that takes one NoticeEvent and calls dispatchTo on it with the captured
 * NoticeService. create and invoke both build a fresh instance that holds the event. invoke then
 * runs the body straight away and returns Unit, so the lambda never reports a suspension.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import notice.NoticeEvent;
import notice.NoticeService;

import kotlin.Unit;

public final class PhoneEnterEffectLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create or invoke before invokeSuspend reads it. A null here fails in invokeSuspend.
     */
    public Object effect;

    public final NoticeService store;

    public PhoneEnterEffectLambda(NoticeService noticeService, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = noticeService;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PhoneEnterEffectLambda phoneEnterEffectLambda = new PhoneEnterEffectLambda(this.store, continuation);
        phoneEnterEffectLambda.effect = obj;
        return phoneEnterEffectLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PhoneEnterEffectLambda phoneEnterEffectLambda = new PhoneEnterEffectLambda(this.store, (kotlin.coroutines.Continuation) obj2);
        // Any argument that is not a NoticeEvent throws ClassCastException here, before anything
        // is dispatched.
        phoneEnterEffectLambda.effect = (NoticeEvent) obj;
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded. Any exception still propagates out of invoke.
        phoneEnterEffectLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failure, it is rethrown here and no event is dispatched.
        kotlin.ResultKt.throwOnFailure(obj);
        ((NoticeEvent) this.effect).dispatchTo(this.store);
        return Unit.INSTANCE;
    }
}
