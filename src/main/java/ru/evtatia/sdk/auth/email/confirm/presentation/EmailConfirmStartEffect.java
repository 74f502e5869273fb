package ru.evtatia.sdk.auth.email.confirm.presentation;

import ru.evtatia.sdk.auth.email.confirm.StartEmailConfirm;
import ru.evtatia.sdk.auth.router.AuthRoute;

import ru.evtatia.sdk.kassa.payments.model.mapper.ResultChecks;

import yb.d0_2;

/**
 * Two-argument block that passes a StartEmailConfirm, built from the route's process type, to
 * holder.e.
 */
public final class EmailConfirmStartEffect extends fc.i_2 implements nc.m_2 {
    public final zi.h_2 holder;
    public final AuthRoute.EmailConfirm route;

    public EmailConfirmStartEffect(zi.h_2 holder, AuthRoute.EmailConfirm route, dc.c_2 completion) {
        super(2, completion);

        this.holder = holder;
        this.route = route;
    }

    @Override
    public final dc.c_2 create(Object value, dc.c_2 completion) {
        return new EmailConfirmStartEffect(this.holder, this.route, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((EmailConfirmStartEffect) this.create(p1, (dc.c_2) p2)).invokeSuspend(d0_2.a);
        return d0_2.a;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultChecks.throwOnFailure($result);
        this.holder.e(new StartEmailConfirm(this.route.getProcessType()));
        return d0_2.a;
    }
}
