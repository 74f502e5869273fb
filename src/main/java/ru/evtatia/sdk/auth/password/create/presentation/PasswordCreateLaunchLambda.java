/*
 * Runs as a suspend lambda that sends the captured Router to a PasswordCreateRouteState built from
 * the captured password-create route. It ignores its first argument: create and invoke only pair
 * the same router and route with a new continuation. invokeSuspend does the navigation once and
 * returns Unit without suspending.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import navigation.Router;

import ru.evtatia.sdk.auth.password.create.PasswordCreateRouteState;
import ru.evtatia.sdk.auth.router.AuthRoute;

public final class PasswordCreateLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Router $router;
    public final AuthRoute.PasswordCreate $route;

    public PasswordCreateLaunchLambda(Router router, AuthRoute.PasswordCreate route, Continuation continuation) {
        super(2, continuation);
        this.$router = router;
        this.$route = route;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PasswordCreateLaunchLambda(this.$router, this.$route, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is not read; only the continuation is kept.
        Continuation continuation = (Continuation) obj2;
        PasswordCreateLaunchLambda lambda = new PasswordCreateLaunchLambda(this.$router, this.$route, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Only the route's process type is passed on here; the process id and expiry stay on the
        // route and are not part of this state.
        this.$router.navigate(new PasswordCreateRouteState(this.$route.getProcessType()));
        return Unit.INSTANCE;
    }
}
