// Stand-in for the service-state holder of the BI.ZONE fingerprint SDK (app.device), which is not served.
package app.device;

import android.content.Context;
import android.os.HandlerThread;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import java.util.concurrent.CountDownLatch;

/** The last ServiceState the phone reported and when; waiters on it are woken on each change. */
public final class ServiceStateHolder {
    public final TelephonyManager telephonyManager;
    public final HandlerThread handlerThread = new HandlerThread("ServiceStateHolder");
    public PhoneStateListener callback;
    public ServiceState serviceState;
    public long updateTime;
    public CountDownLatch latch;

    public ServiceStateHolder(Context context) {
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public synchronized void notifyChanged() {
        notifyAll();
    }
}
