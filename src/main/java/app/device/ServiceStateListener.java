/*
 * Records each telephony service-state change in the owner's shared ServiceStateHolder, stamps the
 * time, notifies the holder and releases any waiting thread.
 */
package app.device;

import android.telephony.ServiceState;

import java.util.concurrent.CountDownLatch;

import state.StateOwner;

public final class ServiceStateListener extends PhoneListenerBase {
    public final StateOwner holder;

    public ServiceStateListener(StateOwner stateOwner) {
        this.holder = stateOwner;
    }

    @Override
    public final void onServiceStateChanged(ServiceState serviceState) {
        ServiceStateHolder serviceStateHolder = (ServiceStateHolder) this.holder.stateHolder;
        serviceStateHolder.serviceState = serviceState;
        serviceStateHolder.updateTime = System.currentTimeMillis();
        serviceStateHolder.notifyChanged();
        // The latch is counted down after the writes, so a thread returning from await sees the
        // new state. The latch is null when nobody waits.
        CountDownLatch latch = serviceStateHolder.latch;
        if (latch != null) {
            latch.countDown();
        }
    }
}
