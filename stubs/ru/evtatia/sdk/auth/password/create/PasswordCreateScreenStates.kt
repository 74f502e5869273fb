// Stand-in for the auth SDK's password-create screen-level states (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.password.create

/** The process is running: the screen shows progress. */
object ProcessInProgress

/** The user asked to close the screen. */
object CloseRequested
