// Stand-in for com.google.android.gms.safetynet.SafetyNet (play-services-safetynet, not served): no Google Play service here.
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient(context);
    }
}
