// Stand-in for the auth SDK's account-selection start, cancel and retry events (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.select

/** The account selection starts. */
object StartEvent

/** The user leaves the account selection. */
object CancelEvent

/** The user asks the account selection to load again after a failure. */
object SelectAccountRetry
