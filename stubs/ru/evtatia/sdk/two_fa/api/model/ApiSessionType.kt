// Stand-in for the two-factor SDK's API session type, which is not served.
package ru.evtatia.sdk.two_fa.api.model

/** The session type as the API names it: the same entries as domain.SessionType. */
enum class ApiSessionType {
    SMS,
    PHONE_CALL,
    EMAIL,
    CALLBACK,
    UNKNOWN_ENUM
}
