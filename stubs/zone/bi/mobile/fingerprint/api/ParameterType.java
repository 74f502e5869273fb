// Stand-in for zone.bi.mobile.fingerprint.api.ParameterType of the BI.ZONE fingerprint SDK, which is not served.
package zone.bi.mobile.fingerprint.api;

/** The device parameters a collector reports; the same names as {@link FingerprintParameter}. */
public enum ParameterType {
    ApplicationMD5,
    CameraUse,
    ShareScreenInfo,
    SimCard,
    DeviceIds,
    Imei,
    Imsi,
    SIM,
    MNC,
    PhoneNumber,
    MCC,
    LocationAltitude,
    SSID,
    WifiRssi,
    WifiChannel,
    LocationSpeed,
    LocationLatitude,
    LocationProvider,
    LocationBearing,
    LocationAccuracy,
    LocationVerticalAccuracy,
    LocationLongitude,
    Timestamp,
    DeveloperTools,
    PhoneESimInfo,
    VpnConnection,
    ScreenColorDepth,
    AccessibilityServices,
    PhoneNumbers,
    ScreenSize,
    OS_ID,
    GoogleID,
    BootCount,
    AuthenticationInfo,
    ShareScreen,
    OSFontsNumber,
    OSFontsHash,
    AgentConnectionType,
    v,
    w,
    x,
    y;

    /** The same parameter under the other name the collectors use. */
    public FingerprintParameter toFingerprintParameter() {
        return FingerprintParameter.valueOf(name());
    }
}
