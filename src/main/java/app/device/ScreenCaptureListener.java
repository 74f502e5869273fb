/*
 * Adds one to the shared screenCaptureCount in Counters each time the activity reports a screen
 * capture.
 */
package app.device;

import android.app.Activity;

public final class ScreenCaptureListener implements Activity.ScreenCaptureCallback {
    public final void onScreenCaptured() {
        Counters.screenCaptureCount.getAndIncrement();
    }
}
