package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger

// Every variant stores the logger the same way.
class ConfirmAnalyticsHolder(
    val analyticsLogger: AnalyticsLogger,
    variant: Int,
)
