// Stand-in for the auth SDK's phone-enter analytics action (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.analytics.AnalyticsEvent
import ru.evtatia.sdk.auth.api.ProcessType

/** Report event for a process of this kind. */
data class AnalyticsAction(val processType: ProcessType, val event: AnalyticsEvent) : Action()
