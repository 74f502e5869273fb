package ru.evtatia.sdk.auth.password.create.presentation;

import base.Unit;

import continuation.Continuation;

import coroutines.SuspendLambda;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import navigation.Router;

import ru.evtatia.sdk.auth.password.create.PasswordCreateRouteState;
import ru.evtatia.sdk.auth.router.AuthRoute$PasswordCreate;
import ru.evtatia.sdk.kassa.payments.model.mapper.ResultUtils;

/**
 * Suspend block that sends the router to a PasswordCreateRouteState carrying the route's process
 * type. It runs to completion without ever suspending.
 */
public final class PasswordCreateLaunchLambda extends SuspendLambda implements Function2 {
    public final Router $router;
    public final AuthRoute$PasswordCreate $route;

    public PasswordCreateLaunchLambda(Router router, AuthRoute$PasswordCreate route, Continuation continuation) {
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
        Continuation continuation = (Continuation) obj2;
        // Each call works on a fresh instance, so only the captured router and route are shared
        // between runs.
        PasswordCreateLaunchLambda lambda = new PasswordCreateLaunchLambda(this.$router, this.$route, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so navigation happens only after a successful
        // resume.
        ResultUtils.throwOnFailure(obj);
        this.$router.navigate(new PasswordCreateRouteState(this.$route.getProcessType()));
        return Unit.INSTANCE;
    }
}
