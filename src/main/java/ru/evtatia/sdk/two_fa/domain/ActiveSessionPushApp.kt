/*
 * Push-app active session with optional operation details, null by default.
 */
package ru.evtatia.sdk.two_fa.domain

data class ActiveSessionPushApp(
    override val type: ActiveSessionType,
    override val authProcessId: String,
    val operationInfo: ActiveSessionOperationInfo? = null
) : ActiveSession()
