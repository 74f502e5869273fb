/*
 * Suspending two-argument function that takes a NoticeEvent and hands it to the NoticeService
 * given at construction through dispatchTo. Each invoke or create builds a fresh instance carrying
 * the event in value, so the event is stored on that copy and not on the instance it was called
 * on. The copy's body then runs straight away and contains no suspension point.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import notice.NoticeEvent;
import notice.NoticeService;

import kotlin.ResultKt;

public final class NoticeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final NoticeService stateHolder;

    public NoticeCollector(NoticeService noticeService, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = noticeService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        NoticeCollector noticeCollector = new NoticeCollector(this.stateHolder, continuation);
        noticeCollector.value = obj;
        return noticeCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        NoticeEvent noticeEvent = (NoticeEvent) obj;
        Continuation continuation = (Continuation) obj2;
        // Same copy-then-run pattern as create. The body's return value is ignored and Unit is
        // returned.
        NoticeCollector noticeCollector = new NoticeCollector(this.stateHolder, continuation);
        noticeCollector.value = noticeEvent;
        Unit unit = Unit.INSTANCE;
        noticeCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried by the resumed result before the event is dispatched.
        ResultKt.throwOnFailure(obj);
        ((NoticeEvent) this.value).dispatchTo(this.stateHolder);
        return Unit.INSTANCE;
    }
}
