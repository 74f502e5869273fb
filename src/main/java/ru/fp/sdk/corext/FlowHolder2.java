package ru.fp.sdk.corext;

import context.ContextHolder;

public final class FlowHolder2 {
    /**
     * Built once per holder from the context, web URL and 1.
     */
    public final yb.q_2 flow;

    public FlowHolder2(ContextHolder contextHolder, String webUrl) {
        this.flow = ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.u(new ClientFactory(contextHolder, webUrl, 1));
    }
}
