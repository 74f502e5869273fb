// Stand-in for the auth SDK's process kinds, ru.evtatia.sdk.auth.api.ProcessType (not served).
package ru.evtatia.sdk.auth.api

enum class ProcessType {
    LOGIN,
    REGISTRATION,
    ENROLLMENT,
    PASSWORD_RECOVERY,
    CHANGE_EMAIL,
    CHANGE_PASSWORD,
    CHANGE_PHONE,
}
