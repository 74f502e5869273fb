package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import nc.m_2;

import ru.evtatia.sdk.two_fa.api.ProcessType;
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm;

import ru.evtatia.sdk.kassa.payments.model.mapper.ResultKt;

import yb.d0_2;

import zi.h_2;

import dc.c_2;

import ec.a_2;

import fc.i_2;

/**
 * Sends one screen analytics action tagged ProcessType.REGISTRATION. The value passed to invoke is
 * ignored.
 */
public final class EmailConfirmScreenAnalytics extends i_2 implements m_2 {
    public final h_2 $screenHandler;

    public EmailConfirmScreenAnalytics(h_2 runtimeViewModel, c_2 continuation) {
        super(2, continuation);
        this.$screenHandler = runtimeViewModel;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        // Each run gets a fresh instance that shares the same screen handler.
        return new EmailConfirmScreenAnalytics(this.$screenHandler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EmailConfirmScreenAnalytics) create(obj, (c_2) continuation)).invokeSuspend(d0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so nothing is sent on failure.
        ResultKt.throwOnFailure(obj);
        this.$screenHandler.e(new EmailConfirm.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION));
        return d0_2.a;
    }
}
