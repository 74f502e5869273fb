// Stand-in for the auth SDK's analytics events (ru.evtatia.sdk.auth.analytics, not served).
package ru.evtatia.sdk.auth.analytics

/** An analytics event, known by its name. */
interface AnalyticsEvent {
    val eventName: String
}

/** The user reached the code entry of a registration confirmed by a phone call. */
object RegistrationEnterCallCode : AnalyticsEvent {
    override val eventName: String = "registrationEnterCallCode"
}

/** The user reached the code entry of a registration confirmed by SMS. */
object RegistrationEnterSmsCode : AnalyticsEvent {
    override val eventName: String = "registrationEnterSmsCode"
}
