/*
 * Suspend lambda that takes each value handed to it, treats it as a NoticeEvent and dispatches it
 * to a NoticeService.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import notice.NoticeEvent;
import notice.NoticeService;

public final class ObserveStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NoticeService noticeService;

   public Object event;

   public ObserveStatusCollector(NoticeService noticeService, Continuation completion) {
      super(2, completion);
      this.noticeService = noticeService;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ObserveStatusCollector collector = new ObserveStatusCollector(this.noticeService, completion);
      collector.event = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Runs the body at once and returns Unit, which works because invokeSuspend finishes without
      // suspending.
      ObserveStatusCollector collector = new ObserveStatusCollector(this.noticeService, (Continuation) continuation);
      collector.event = value;
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before any dispatch; a value that is not a NoticeEvent fails
      // the cast with ClassCastException.
      kotlin.ResultKt.throwOnFailure(result);
      ((NoticeEvent) this.event).dispatchTo(this.noticeService);
      return Unit.INSTANCE;
   }
}
