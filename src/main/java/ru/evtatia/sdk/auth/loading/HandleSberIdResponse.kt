/*
 * Loading result for a Sber ID redirect: the OAuth-code process, the redirect Uri and an optional
 * return URL.
 */
package ru.evtatia.sdk.auth.loading

import android.net.Uri

import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode

data class HandleSberIdResponse(val process: LoginProcessEnterOauthCode, val uri: Uri, val returnUrl: String?) :
    LoadingResult()
