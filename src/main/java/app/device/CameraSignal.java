/*
 * Tells whether camera states differ by waiting for availability callbacks and then inspecting the
 * recorded values. read sizes a semaphore so that acquire blocks until the listener has released
 * it once per camera, then unregisters the callback and stops its handler thread.
 */
package app.device;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Semaphore;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.fingerprint.api.serialize.model.ValueMap;

public final class CameraSignal extends CollectorBase {
    public final ValueMap values = new ValueMap();
    public final CameraManager cameraManager;
    public final CameraAvailabilityListener callback = new CameraAvailabilityListener(this);
    public Semaphore permit;

    public CameraSignal(final Context context) {
        super(ParameterType.CameraUse);
        final Object service = context.getSystemService("camera");
        this.cameraManager = (CameraManager) service;
    }

    @Override
    public final Serializable read() {
        boolean value = false;
        try {
            final CameraManager camManager = this.cameraManager;
            // With 3 cameras the semaphore starts at -2, so three releases bring it to 1 and let
            // acquire proceed. With no cameras it starts at 1 and acquire returns at once.
            final int length = camManager.getCameraIdList().length;
            // Needs one release per camera before acquire() returns
            this.permit = new Semaphore(1 - length, true);
            final HandlerThread thread = new HandlerThread("some");
            thread.start();
            camManager.registerAvailabilityCallback(this.callback, new Handler(thread.getLooper()));
            try {
                this.permit.acquire();
            } finally {
                camManager.unregisterAvailabilityCallback(this.callback);
                thread.getLooper().quit();
            }
        } catch (Throwable e) {}
        final ValueMap map = this.values;
        // Only a mix of true and false yields true; all-true, all-false or an empty map yields
        // false.
        if (map.containsValue(true) && map.containsValue(false)) {
            value = true;
        }
        return value;
    }
}
