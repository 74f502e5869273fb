// Stand-in for the service-state callback of the BI.ZONE fingerprint SDK (app.device), which is not served.
package app.device;

import android.telephony.ServiceState;

import java.util.concurrent.CountDownLatch;

/** Puts each reported ServiceState into its holder. */
public final class ServiceStateHolderCallback extends PhoneListenerBase {
    public final ServiceStateHolder holder;

    public ServiceStateHolderCallback(ServiceStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        this.holder.serviceState = serviceState;
        this.holder.updateTime = System.currentTimeMillis();
        this.holder.notifyChanged();
        CountDownLatch latch = this.holder.latch;
        if (latch != null) {
            latch.countDown();
        }
    }
}
