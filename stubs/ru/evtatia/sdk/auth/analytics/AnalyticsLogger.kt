// Stand-in for the auth SDK's analytics sink (ru.evtatia.sdk.auth.analytics, not served).
package ru.evtatia.sdk.auth.analytics

/** Receives the sign-in flow's analytics events. */
fun interface AnalyticsLogger {
    fun onNewEvent(event: AnalyticsEvent)
}
