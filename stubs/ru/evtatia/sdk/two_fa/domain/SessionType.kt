// Stand-in for the two-factor SDK's session type, which is not served.
package ru.evtatia.sdk.two_fa.domain

/** How a confirmation code reaches the user; UNKNOWN_ENUM for a kind this build does not know. */
enum class SessionType {
    SMS,
    PHONE_CALL,
    EMAIL,
    CALLBACK,
    UNKNOWN_ENUM
}
