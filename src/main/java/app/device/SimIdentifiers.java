/*
 * Collects the IMEI, IMSI and SIM serial into one map, reading only the identifiers whose
 * parameter types appear in the set given to the constructor. Each lookup swallows its own
 * failures, so a missing permission or an unsupported call yields "-1" rather than an exception.
 */
package app.device;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;

import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.fingerprint.api.serialize.model.ValueMap;

public final class SimIdentifiers extends CollectorBase {
    public final TelephonyManager telephony;
    /**
     * Holds the requested ParameterType entries; read checks it for Imei, Imsi and SIM.
     */
    public final HashSet permissions;
    public final Context context;

    public SimIdentifiers(final HashSet permissions, final Context context) {
        super(ParameterType.DeviceIds);
        this.telephony = (TelephonyManager) context.getApplicationContext()
                .getSystemService("phone");
        this.permissions = permissions;
        this.context = context;
    }

    @Override
    public final Serializable read() {
        final ValueMap values = new ValueMap();
        final HashSet requested = this.permissions;
        final TelephonyManager telephony = this.telephony;
        final String fallback = "-1";

        if (requested.contains(ParameterType.Imei)) {
            String result = "-1";
            try {
                // With exactly two SIM slots the slot-0 IMEI is used; any other count uses the
                // default slot.
                if (telephony.getPhoneCount() == 2) {
                    result = telephony.getImei(0);
                } else {
                    result = telephony.getImei();
                }
            } catch (Throwable ignored) {
            }
            // A null, empty or failed read all map to "-1".
            values.put("IMEI", result == null || result.isEmpty() ? "-1" : result);
        }

        if (requested.contains(ParameterType.Imsi)) {
            String result = "-1";
            try {
                result = telephony.getSubscriberId();
            } catch (Throwable ignored) {
            }
            values.put("IMSI", result == null || result.isEmpty() ? "-1" : result);
        }

        if (requested.contains(ParameterType.SIM)) {
            String result = "-1";
            try {
                // Prefers the ICCID of the first active subscription and falls back to the
                // telephony serial when the list is empty. A null list throws on isEmpty; that is
                // swallowed, which leaves "-1".
                List<SubscriptionInfo> subscriptionInfoList = SubscriptionManager.from(this.context)
                        .getActiveSubscriptionInfoList();
                if (!subscriptionInfoList.isEmpty()) {
                    result = subscriptionInfoList.get(0).getIccId();
                } else {
                    result = telephony.getSimSerialNumber();
                }
            } catch (Throwable ignored) {
            }
            values.put("SIM", result != null && !result.isEmpty() ? result : fallback);
        }

        return values;
    }
}
