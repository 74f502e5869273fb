package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import nc.m_2;

import ru.evtatia.sdk.two_fa.api.ProcessType;
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;

import ru.evtatia.sdk.kassa.payments.model.mapper.ResultKt;

import yb.d0_2;

import zi.h_2;

import dc.c_2;

import ec.a_2;

import fc.i_2;

/**
 * Sends one screen analytics action tagged ProcessType.REGISTRATION and ignores the invoke value.
 */
public final class PhoneCallScreenAnalytics extends i_2 implements m_2 {
    public final h_2 $screenHandler;

    public PhoneCallScreenAnalytics(h_2 runtimeViewModel, c_2 continuation) {
        // The 2 matches the two parameters that invoke accepts.
        super(2, continuation);
        this.$screenHandler = runtimeViewModel;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        return new PhoneCallScreenAnalytics(this.$screenHandler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PhoneCallScreenAnalytics) create(obj, (c_2) continuation)).invokeSuspend(d0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        // A failed resume is rethrown before any analytics action is sent.
        ResultKt.throwOnFailure(obj);
        this.$screenHandler.e(new PhoneCall.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION));
        return d0_2.a;
    }
}
