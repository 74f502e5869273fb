// Stand-in for the system-service helpers of the BI.ZONE fingerprint SDK (app.device), which is not served.
package app.device;

import android.hardware.biometrics.BiometricManager;

public final class SystemServiceHelper {
    private SystemServiceHelper() {
    }

    /** BiometricManager's status for weak biometrics (API 30+). */
    public static int authenticatorStatus(BiometricManager biometricManager) {
        return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
    }
}
