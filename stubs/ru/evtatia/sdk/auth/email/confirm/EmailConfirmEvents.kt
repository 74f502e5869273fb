// Stand-in for the auth SDK's e-mail confirmation requests and screen events (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.email.confirm

/** Confirm the e-mail of processId with code. */
data class ConfirmEmailRequest(val code: String, val processId: String)

/** The running confirmation: its process id. */
data class EmailConfirmParams(val processId: String)

/** Where a confirmation code came from. */
abstract class EmailConfirmSource

/** A code typed into the first code field. */
data class EmailConfirmSourceFirst(val code: String) : EmailConfirmSource()

/** A code typed into the second code field. */
data class EmailConfirmSourceSecond(val code: String) : EmailConfirmSource()

/** The confirmation is running: the screen shows progress. */
object EmailConfirmInProgress

/** The confirmation failed. */
object EmailConfirmFailed

/** The success animation finished. */
object LottieResult

/** The permission step of the screen finished. */
object PermissionUtil
