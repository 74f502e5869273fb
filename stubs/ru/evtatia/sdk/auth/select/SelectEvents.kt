// Stand-in for the auth SDK's account-selection start and cancel events (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.select

/** The account selection starts. */
object StartEvent

/** The user leaves the account selection. */
object CancelEvent
