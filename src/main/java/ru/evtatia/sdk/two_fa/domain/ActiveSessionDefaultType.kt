/*
 * Active session with only a type and auth process id.
 */
package ru.evtatia.sdk.two_fa.domain

data class ActiveSessionDefaultType(
    override val type: ActiveSessionType,
    override val authProcessId: String
) : ActiveSession()
