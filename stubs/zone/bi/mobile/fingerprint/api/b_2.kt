// Stand-in for the BI.ZONE fingerprint SDK's parameter types (not served; obfuscated name as the files use it)
package zone.bi.mobile.fingerprint.api

enum class b_2 {
    UnknownSources, DeveloperTools, g, Emulator, TIMESTAMP, DeviceModel, DeviceSystemName, DeviceSystemVersion, Languages, ScreenSize, AppKey, SDK_VERSION, Compromised, MultitaskingSupported, OS_ID, f0, g0, h0, k0, j0, l0, m0, n0, o0, Timestamp, RSA_ApplicationKey, AgentBrand, AgentBootTime, TimeZone, SupportedAPILevel, OSCodeName, AgentAppInfo, OSFontsNumber, OSFontsHash, ScreenColorDepth, TimeZoneDSTOffset, SimCard, AgentConnectionType, LocalIPv4, LocalIPv6, DnsIP, RdpConnection, RdpConnectionDuration, AccessibilityServices, AuthenticationInfo, ShareScreen, ShareScreenInfo, Debugger, VpnConnection, BootId, BootCount, LocationHash
}
