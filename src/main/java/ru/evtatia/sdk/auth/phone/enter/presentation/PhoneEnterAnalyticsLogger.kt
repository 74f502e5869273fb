/*
 * Forwards the two registration code-entry analytics events from the two-factor flow to the
 * phone-entry screen's event sink, each wrapped in an AnalyticsAction tagged with this route's
 * process type. Events are matched by name, and any other name is dropped without effect.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import ru.evtatia.sdk.auth.analytics.RegistrationEnterCallCode
import ru.evtatia.sdk.auth.analytics.RegistrationEnterSmsCode
import ru.evtatia.sdk.auth.phone.enter.AnalyticsAction
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.two_fa.analytics.AnalyticsEvent
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger

internal class PhoneEnterAnalyticsLogger(private val eventSink: zi.h_2<Any?, Any?, Any?>, private val route: AuthRoute.PhoneEnter) : AnalyticsLogger {

    override fun onNewEvent(event: AnalyticsEvent) {
        // Matching compares eventName values, so the object sent on is the known event object, not
        // the incoming event instance.
        when (event.eventName) {
            RegistrationEnterCallCode.eventName -> {
                eventSink.e(
                    AnalyticsAction(
                        route.processType,
                        RegistrationEnterCallCode
                    )
                )
            }
            RegistrationEnterSmsCode.eventName -> {
                eventSink.e(
                    AnalyticsAction(
                        route.processType,
                        RegistrationEnterSmsCode
                    )
                )
            }
        }
    }
}
