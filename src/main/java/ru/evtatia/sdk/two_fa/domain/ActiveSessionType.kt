/*
 * Three active session kinds: PUSH_CODE, PUSH_APP and UNKNOWN_ENUM.
 */
package ru.evtatia.sdk.two_fa.domain

enum class ActiveSessionType {
    PUSH_CODE,
    PUSH_APP,
    UNKNOWN_ENUM
}
