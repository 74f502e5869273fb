// Stand-in for the auth SDK's result of binding a social account (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.api.account.socialAccount.model

/** Which social sign-in service was bound to the account, and whether it worked. */
data class BindSocialAccountResult(val provider: OauthServiceProvider, val isSuccess: Boolean)
