/*
 * Loading effect that opens social account auth for an OAuth-code login process.
 */
package ru.evtatia.sdk.auth.loading

import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode

data class ShowSocialAccountAuth(val process: LoginProcessEnterOauthCode) : LoadingEffect()
