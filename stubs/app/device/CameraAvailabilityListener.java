// Stand-in for the camera availability callback of the BI.ZONE fingerprint SDK (app.device), which is not served.
package app.device;

import android.hardware.camera2.CameraManager;

/** Records for each camera id whether it is available, and releases one permit per report. */
public final class CameraAvailabilityListener extends CameraManager.AvailabilityCallback {
    public final CameraSignal signal;

    public CameraAvailabilityListener(CameraSignal signal) {
        this.signal = signal;
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        report(cameraId, true);
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        report(cameraId, false);
    }

    private void report(String cameraId, boolean available) {
        this.signal.values.put(cameraId, available);
        if (this.signal.permit != null) {
            this.signal.permit.release();
        }
    }
}
