// Stand-in for com.google.android.gms.safetynet.SafetyNetClient (play-services-safetynet, not served): no Google Play service here.
package com.google.android.gms.safetynet;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SafetyNetClient {
    public final Context context;

    SafetyNetClient(Context context) {
        this.context = context;
    }

    /** Google Play's harmful-apps scan: without the service the task fails at once. */
    public Task<Object> listHarmfulApps() {
        return Tasks.forException(new IllegalStateException("SafetyNet service is not available"));
    }
}
