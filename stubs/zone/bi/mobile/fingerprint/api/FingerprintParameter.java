// Stand-in for zone.bi.mobile.fingerprint.api.FingerprintParameter of the BI.ZONE fingerprint SDK, which is not served.
package zone.bi.mobile.fingerprint.api;

/** The device parameters a collector reports, by the name that goes into the result map. */
public enum FingerprintParameter {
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

    /** Whether a failed read is reported with the error's default value (true) or left out. */
    public final boolean reportOnError = false;
}
