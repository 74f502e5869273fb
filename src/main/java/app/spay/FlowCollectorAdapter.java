package app.spay;

import app.datastore.StateMapperCollector;

/**
 * Flow whose collect wraps the downstream collector in a StateMapperCollector and collects the
 * upstream through that wrapper. mode picks the wrapper's second argument: 14 when mode is 0, and
 * 13 for any other value.
 */
public final class FlowCollectorAdapter implements mf.Flow {

    public final mf.r0_2 flow;
    public final int mode;

    public FlowCollectorAdapter(mf.r0_2 flow, int i) {
        this.mode = i;
        this.flow = flow;
    }

    @Override
    public final Object collect(mf.FlowCollector collector, dc.Continuation continuation) {
        int i = this.mode;
        mf.r0_2 flow = this.flow;
        switch (i) {
            case 0:

                mf.FlowCollector collector1 = new StateMapperCollector(collector, 14);
                Object collect1 = flow.a.collect(collector1, continuation);
                ec.CoroutineSingletons singletons1 = ec.CoroutineSingletons.COROUTINE_SUSPENDED;

                // If upstream collection suspended, the suspension marker is returned so the
                // caller suspends as well; any other result is replaced by Unit.
                if (collect1 != singletons1) {
                    return yb.Unit.INSTANCE;
                }
                return collect1;
            default:

                mf.FlowCollector collector2 = new StateMapperCollector(collector, 13);
                Object collect2 = flow.a.collect(collector2, continuation);
                ec.CoroutineSingletons singletons2 = ec.CoroutineSingletons.COROUTINE_SUSPENDED;

                if (collect2 != singletons2) {
                    return yb.Unit.INSTANCE;
                }
                return collect2;
        }
    }
}
