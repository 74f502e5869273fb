// Stand-in for the two-factor SDK's analytics sink and events (ru.evtatia.sdk.two_fa.analytics, not served).
package ru.evtatia.sdk.two_fa.analytics

/** An analytics event of the confirmation flow, known by its name. */
interface AnalyticsEvent {
    val eventName: String
}

/** Receives the confirmation flow's analytics events. */
fun interface AnalyticsLogger {
    fun onNewEvent(event: AnalyticsEvent)
}
