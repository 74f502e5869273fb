/*
 * Callback that dispatches to the view model, with each action carrying the process id of the
 * stored OAuth not-found route. Variant 0 sends StartRegistration and any other variant sends
 * StartLogin.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.oauth.notFound.StartLogin;
import ru.evtatia.sdk.auth.oauth.notFound.StartRegistration;
import ru.evtatia.sdk.auth.router.AuthRoute;

import viewmodel.RuntimeViewModel;

public final class OauthNotFoundLambda implements Function0 {
    public final int variant;
    public final RuntimeViewModel output;
    public final AuthRoute.OauthNotFound route;

    public OauthNotFoundLambda(RuntimeViewModel runtimeViewModel, AuthRoute.OauthNotFound authRoute$OauthNotFound, int i) {
        this.variant = i;
        this.output = runtimeViewModel;
        this.route = authRoute$OauthNotFound;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The process id is read from the route each time the callback runs, not at
                // construction.
                StartRegistration action = new StartRegistration(route.getProcessId());
                output.dispatch(action);
                break;
            default:
                StartLogin action2 = new StartLogin(route.getProcessId());
                output.dispatch(action2);
                break;
        }
        return Unit.INSTANCE;
    }
}
