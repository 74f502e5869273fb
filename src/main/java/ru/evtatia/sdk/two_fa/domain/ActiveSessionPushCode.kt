/*
 * Push-code active session carrying a confirmation code and optional operation details.
 */
package ru.evtatia.sdk.two_fa.domain

data class ActiveSessionPushCode(
    override val type: ActiveSessionType,
    override val authProcessId: String,
    val confirmationCode: String,
    val operationInfo: ActiveSessionOperationInfo? = null
) : ActiveSession()
