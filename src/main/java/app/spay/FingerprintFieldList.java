/*
 * Holds one fixed, ordered list of b_2 values, built once when the class loads and shared through
 * the static field. The singleton INSTANCE carries no state of its own.
 */
package app.spay;

import java.util.ArrayList;

import zone.bi.mobile.fingerprint.api.b_2;

public final class FingerprintFieldList {

    public static final FingerprintFieldList INSTANCE = new FingerprintFieldList();
    /**
     * The list is an ArrayList exposed as a public static field, so any code that adds or removes
     * entries changes it for every reader. The order of entries follows the array literal.
     */
    public static final ArrayList fingerprintTypes = kotlin.collections.CollectionsKt.arrayListOf(new b_2[]{b_2.UnknownSources, b_2.DeveloperTools,
            b_2.g, b_2.Emulator, b_2.TIMESTAMP, b_2.DeviceModel, b_2.DeviceSystemName, b_2.DeviceSystemVersion, b_2.Languages, b_2.ScreenSize, b_2.AppKey,
            b_2.SDK_VERSION, b_2.Compromised, b_2.MultitaskingSupported, b_2.OS_ID, b_2.f0, b_2.g0, b_2.h0, b_2.k0, b_2.j0, b_2.l0, b_2.m0, b_2.n0, b_2.o0,
            b_2.Timestamp, b_2.RSA_ApplicationKey, b_2.AgentBrand, b_2.AgentBootTime, b_2.TimeZone, b_2.SupportedAPILevel, b_2.OSCodeName, b_2.AgentAppInfo, b_2.OSFontsNumber, b_2.OSFontsHash,
            b_2.ScreenColorDepth, b_2.TimeZoneDSTOffset, b_2.SimCard, b_2.AgentConnectionType, b_2.LocalIPv4, b_2.LocalIPv6, b_2.DnsIP, b_2.RdpConnection, b_2.RdpConnectionDuration,
            b_2.AccessibilityServices, b_2.AuthenticationInfo, b_2.ShareScreen, b_2.ShareScreenInfo, b_2.Debugger, b_2.VpnConnection, b_2.BootId, b_2.BootCount, b_2.LocationHash});
}
