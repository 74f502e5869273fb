/*
 * Works as a no-argument callback that navigates the captured Router to one of two destinations,
 * chosen by classId. Value 0 opens PasswordCreateAction with the route's process type. Any other
 * value opens ValidateBeforeSubmit with the process type, the process id and the expiry time.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import navigation.Router;

import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime;
import ru.evtatia.sdk.auth.password.create.PasswordCreateAction;
import ru.evtatia.sdk.auth.password.create.ValidateBeforeSubmit;
import ru.evtatia.sdk.auth.router.AuthRoute;

public final class PasswordCreateNavigation implements Function0 {
    // selects which of the two callbacks this instance performs
    public final int classId;
    public final Router $router;
    public final AuthRoute.PasswordCreate $route;

    public PasswordCreateNavigation(Router router, AuthRoute.PasswordCreate route, int classId) {
        this.classId = classId;
        this.$router = router;
        this.$route = route;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched, so classId 1 and classId 7 both take the validation branch.
        switch (this.classId) {
            case 0:
                this.$router.navigate(new PasswordCreateAction(this.$route.getProcessType()));
                break;
            default:
                AuthRoute.PasswordCreate route = this.$route;
                WrappedOffsetDateTime expireAt;
                // A missing expiry passes null. A present one is unwrapped from
                // WrappedOffsetDateTime to its value.
                this.$router.navigate(new ValidateBeforeSubmit(route.getProcessType(), route.getProcessId(), (expireAt = route.getExpireAt()) != null ? expireAt.getValue() : null));
                break;
        }
        return Unit.INSTANCE;
    }
}
