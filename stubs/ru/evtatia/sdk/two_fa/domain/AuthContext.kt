// Stand-in for the two-factor SDK's authorisation context (what the entry point loads), which is not served.
package ru.evtatia.sdk.two_fa.domain

/** The ways the user may confirm this process, in the order offered. */
data class AuthContext(val availableSessionOptions: List<SessionType>)
