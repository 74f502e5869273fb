// Stand-in for the two-factor SDK's active session (the sealed root of ActiveSession*), which is not served.
package ru.evtatia.sdk.two_fa.domain

/** A confirmation session the server has open for a process, by its kind. */
sealed class ActiveSession {
    abstract val type: ActiveSessionType
    abstract val authProcessId: String
}
