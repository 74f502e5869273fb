/*
 * Suspend lambda that asks the view model to start phone confirmation for the route's process type
 * each time it runs. The value it receives is ignored, so every launch or emission sends the same
 * kind of start command, built fresh from the route.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmStartCommand;
import ru.evtatia.sdk.auth.router.AuthRoute;

import runtime.RuntimeViewModel;

public final class PhoneConfirmEffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RuntimeViewModel viewModel;
   public final AuthRoute.PhoneConfirm route;

   public PhoneConfirmEffectCollector(RuntimeViewModel viewModel, AuthRoute.PhoneConfirm route, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.route = route;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The incoming value is dropped here; only the view model and route are carried into the new
      // instance.
      return (Continuation) new PhoneConfirmEffectCollector(this.viewModel, this.route, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      PhoneConfirmEffectCollector collector = new PhoneConfirmEffectCollector(this.viewModel, this.route, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // Calls the body directly and returns Unit, since the body never suspends.
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, before any command is sent.
      kotlin.ResultKt.throwOnFailure(result);
      this.viewModel.handleAction(new PhoneConfirmStartCommand(this.route.getProcessType()));
      return Unit.INSTANCE;
   }
}
