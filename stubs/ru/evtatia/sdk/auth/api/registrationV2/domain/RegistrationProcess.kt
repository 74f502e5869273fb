// Stand-in for the auth SDK's registration process step (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.api.registrationV2.domain

/** A step of a running registration, named by the server's process id. */
abstract class RegistrationProcess {
    abstract val processId: String
}
