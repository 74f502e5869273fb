/*
 * Reports the AuthenticationInfo parameter as three booleans added to the map built by the base
 * collector. They record whether the keyguard reports the device unlocked, whether biometric
 * authentication is available, and whether it can currently succeed. The authentication status is
 * refreshed from BiometricManager on each collectInfoMap call, but only when the manager exists
 * and USE_BIOMETRIC is granted.
 */
package app.device;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;
import zone.bi.mobile.fingerprint.api.serialize.model.ParameterMap;

public final class BiometricInfoCollector extends CollectorBase {
    public static final String keyguardSecureKey = KeyValueStore.decode(new byte[0]);
    public static final String biometricAvailableKey = KeyValueStore.decode(new byte[0]);
    public static final String biometricEnrolledKey = KeyValueStore.decode(new byte[0]);
    public final BiometricManager biometricManager;
    public final Context context;
    public final KeyguardManager keyguardManager;
    /**
     * Keeps its last value whenever a call cannot refresh it, and that value is 0 before the first
     * refresh; both checks below read it.
     */
    public int authenticationStatus;

    public BiometricInfoCollector(Context context) {
        super(FingerprintParameter.AuthenticationInfo);
        this.context = context;
        this.keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService("fingerprint");
        this.biometricManager = (BiometricManager) context.getSystemService("biometric");
    }

    @Override // app.device.CollectorBase
    public final Serializable collectInfo() {
        return new ParameterMap();
    }

    @Override // app.device.CollectorBase
    public final Serializable collectInfoMap() {
        int sdkVersion = Build.VERSION.SDK_INT;
        Context context = this.context;
        if (this.biometricManager != null && AndroidUtils.hasPermission(context, "android.permission.USE_BIOMETRIC")) {
            // API 30 and later go through SystemServiceHelper.authenticatorStatus, and earlier
            // versions use the no-argument canAuthenticate.
            if (sdkVersion >= 30) {
                this.authenticationStatus = SystemServiceHelper.authenticatorStatus(this.biometricManager);
            } else {
                this.authenticationStatus = this.biometricManager.canAuthenticate();
            }
        }
        ParameterMap info = (ParameterMap) super.collectInfoMap();
        if (info != null) {
            KeyguardManager keyguardManager = this.keyguardManager;
            // isDeviceLocked returning false puts true here, and a missing KeyguardManager puts
            // false.
            boolean keyguardSecure = keyguardManager != null ? !keyguardManager.isDeviceLocked() : false;
            info.put(keyguardSecureKey, keyguardSecure);
            boolean available = true;
            // Status 1 and 12 are BiometricManager's hardware-unavailable and no-hardware codes;
            // any other status, such as 11 for no enrolled biometrics, still counts as available.
            if (this.biometricManager == null || !AndroidUtils.hasPermission(context, "android.permission.USE_BIOMETRIC") || this.authenticationStatus == 12 || this.authenticationStatus == 1) {
                available = false;
            }
            info.put(biometricAvailableKey, available);
            boolean enrolled = false;
            // Only status 0, BiometricManager's success code, marks enrolled; for example, status
            // 11 gives available true and enrolled false.
            if (AndroidUtils.hasPermission(context, "android.permission.USE_BIOMETRIC") && this.authenticationStatus == 0) {
                enrolled = true;
            }
            info.put(biometricEnrolledKey, enrolled);
        }
        return info;
    }
}
