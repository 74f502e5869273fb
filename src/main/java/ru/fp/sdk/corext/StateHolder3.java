/*
 * Holds a gateway, a source and a lazy value built from LazyInitializers.stateHolder. It also
 * holds two state flows, first and second, that both start as null until a value is published into
 * them.
 */
package ru.fp.sdk.corext;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder3 {
    public final yb.q_2 lazyValue;
    public final yb.i_2 source;
    public final KassaDependencies gateway;
    public final MutableStateFlow first;
    public final MutableStateFlow second;

    public StateHolder3(yb.i_2 source, KassaDependencies messageGateway) {
        this.gateway = messageGateway;
        this.lazyValue = ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.u(LazyInitializers.stateHolder);
        this.source = source;
        this.first = StateFlowKt.MutableStateFlow(null);
        this.second = StateFlowKt.MutableStateFlow(null);
    }
}
