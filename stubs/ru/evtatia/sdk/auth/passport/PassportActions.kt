// Stand-in for the auth SDK's passport social-account actions (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

/** Sign in with, or bind, the social account of provider. */
data class OauthServiceAction(val provider: OauthServiceProvider)

/** Show the social account of provider. */
data class PassportSocialAccount(val provider: OauthServiceProvider)
