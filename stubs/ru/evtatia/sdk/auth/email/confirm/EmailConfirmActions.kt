// Stand-in for the auth SDK's e-mail confirmation actions MarketingNewsletterChanged and StartEmailConfirm, which are not served.
package ru.evtatia.sdk.auth.email.confirm

/** The user ticked or unticked the marketing newsletter box. */
data class MarketingNewsletterChanged(val checked: Boolean)

/** The e-mail confirmation screen starts for a process of [processType]. */
data class StartEmailConfirm(val processType: ru.evtatia.sdk.auth.api.ProcessType)
