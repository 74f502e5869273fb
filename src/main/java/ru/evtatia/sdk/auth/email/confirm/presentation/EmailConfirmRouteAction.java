/*
 * Builds an open action from an AuthRoute.EmailConfirm and passes it to router.e when invoked;
 * variant chooses among three action types. Each call reads the route's process type and process
 * id afresh, so it picks up whatever the route returns at that moment.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.email.confirm.EmailCheckOpen;
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmOpen;
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmTimerOpen;
import ru.evtatia.sdk.auth.router.AuthRoute;

import kotlin.Unit;

public final class EmailConfirmRouteAction implements Function0 {
    // selects which open action is dispatched
    public final int variant;
    public final zi.h_2 router;
    public final AuthRoute.EmailConfirm route;

    public EmailConfirmRouteAction(zi.h_2 router, AuthRoute.EmailConfirm route, int variant) {
        this.variant = variant;
        this.router = router;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        // Variant 0 sends EmailConfirmOpen and 1 sends EmailCheckOpen. Every other value,
        // negatives included, sends EmailConfirmTimerOpen.
        switch(this.variant) {
            case 0:
                this.router.e(new EmailConfirmOpen(this.route.getProcessType(), this.route.getProcessId()));
                break;
            case 1:
                this.router.e(new EmailCheckOpen(this.route.getProcessType(), this.route.getProcessId()));
                break;
            default:
                // Only this branch calls getExpireAt().getValue(), so the other variants never
                // read the expiry.
                this.router.e(new EmailConfirmTimerOpen(this.route.getProcessType(), this.route.getProcessId(), this.route.getExpireAt().getValue()));
        }

        return Unit.INSTANCE;
    }
}
