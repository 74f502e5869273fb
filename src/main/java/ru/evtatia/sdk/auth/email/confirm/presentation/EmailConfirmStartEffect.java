/*
 * A two-argument suspend lambda that, when run, builds a StartEmailConfirm from the route's
 * process type and passes it to holder.e. It has no suspension point, so one call to invokeSuspend
 * runs it to completion.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import ru.evtatia.sdk.auth.email.confirm.StartEmailConfirm;
import ru.evtatia.sdk.auth.router.AuthRoute;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmailConfirmStartEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final zi.h_2 holder;
    public final AuthRoute.EmailConfirm route;

    public EmailConfirmStartEffect(zi.h_2 holder, AuthRoute.EmailConfirm route, Continuation completion) {
        super(2, completion);

        this.holder = holder;
        this.route = route;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EmailConfirmStartEffect(this.holder, this.route, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((EmailConfirmStartEffect) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any action is sent.
        ResultKt.throwOnFailure($result);
        this.holder.e(new StartEmailConfirm(this.route.getProcessType()));
        return Unit.INSTANCE;
    }
}
