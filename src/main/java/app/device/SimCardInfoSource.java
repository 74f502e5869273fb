/*
 * Reports how many SIM slots hold a card, as a decimal string. collect first calls get with the
 * five-second TIMEOUT_MS. Only when that yields null does it count slots through TelephonyManager,
 * save the count with put and return it. getStore exposes the KeyValueStore given at construction.
 */
package app.device;

import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.ParameterType;

public final class SimCardInfoSource extends CollectorBase implements Cacheable {
    public static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(5);
    public final KeyValueStore store;
    public final TelephonyManager telephonyManager;

    public SimCardInfoSource(KeyValueStore keyValueStore, TelephonyManager telephonyManager) {
        super(ParameterType.SimCard);
        this.store = keyValueStore;
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final KeyValueStore getStore() {
        return this.store;
    }

    @Override
    public final Serializable collect() {
        TelephonyManager telephonyManager = this.telephonyManager;
        // Without a TelephonyManager, collect throws DeviceInfoException with code 1 before
        // calling get.
        if (telephonyManager == null) {
            throw new DeviceInfoException("Telephony not supported by the hardware.", 1);
        }
        String str = (String) get(TIMEOUT_MS);
        if (str == null) {
            // API 30 and later use the supported modem count, and older versions use the phone
            // count. For example, two slots with one ready card and one absent card give "1".
            int phoneCount = Build.VERSION.SDK_INT >= 30 ? telephonyManager.getSupportedModemCount() : telephonyManager.getPhoneCount();
            int i = 0;
            // Count slots whose SIM state shows a card is present (locked or ready).
            for (int i2 = 0; i2 < phoneCount; i2++) {
                int simState = telephonyManager.getSimState(i2);
                if (simState == 2 || simState == 3 || simState == 4 || simState == 5) {
                    i++;
                }
            }
            String count = String.valueOf(i);
            put(count);
            return count;
        }
        return str;
    }
}
