// Stand-in for the auth SDK's request root of the login "enter oauth code" call (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.api.login.method

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

/** The code a social sign-in service gave, sent for the service it came from. */
abstract class LoginEnterOauthCodeRequest(@Transient val provider: OauthServiceProvider) {
    abstract val code: String
}
