// Stand-in for the auth SDK's e-mail confirmation action MarketingNewsletterChanged, which is not served.
package ru.evtatia.sdk.auth.email.confirm

/** The user ticked or unticked the marketing newsletter box. */
data class MarketingNewsletterChanged(val checked: Boolean)
