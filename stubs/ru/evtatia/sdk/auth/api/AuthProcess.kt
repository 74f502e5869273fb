// Stand-in for the auth SDK's next-step process of a sign-in flow (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.api

/** A step of a running sign-in process, named by the server's process id. */
abstract class AuthProcess {
    abstract val processId: String
}
