package ru.evtatia.sdk.auth.phone.enter.presentation;

import notice.NoticeEvent;
import notice.NoticeService;

import yb.d0_2;

/**
 * Two-argument suspend block that hands each NoticeEvent effect to the NoticeService it was built
 * with.
 */
public final class PhoneEnterEffectLambda extends fc.i_2 implements nc.m_2 {
    public Object effect;

    public final NoticeService store;

    public PhoneEnterEffectLambda(NoticeService noticeService, dc.c_2 continuation) {
        super(2, continuation);
        this.store = noticeService;
    }

    @Override
    public final dc.c_2 create(Object obj, dc.c_2 continuation) {
        PhoneEnterEffectLambda phoneEnterEffectLambda = new PhoneEnterEffectLambda(this.store, continuation);
        phoneEnterEffectLambda.effect = obj;
        return phoneEnterEffectLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made on every call, so each event gets its own effect field and this
        // instance is never reused.
        PhoneEnterEffectLambda phoneEnterEffectLambda = new PhoneEnterEffectLambda(this.store, (dc.c_2) obj2);
        phoneEnterEffectLambda.effect = (NoticeEvent) obj;
        d0_2 unit = d0_2.a;
        phoneEnterEffectLambda.invokeSuspend(unit);
        return unit;
    }

    /**
     * The body has no suspension point, so it always finishes on the first pass.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ec.a_2 coroutineSingletons = ec.a_2.COROUTINE_SUSPENDED;
        ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);
        ((NoticeEvent) this.effect).dispatchTo(this.store);
        return d0_2.a;
    }
}
