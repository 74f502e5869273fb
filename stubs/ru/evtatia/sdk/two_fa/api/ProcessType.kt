// Stand-in for the two-factor SDK's process type tag of its screen analytics, which is not served.
package ru.evtatia.sdk.two_fa.api

/** The process a confirmation screen belongs to. */
enum class ProcessType {
    REGISTRATION
}
