/*
 * Loading result for a VK ID response. The token, uuid and redirectUrl may each be null.
 */
package ru.evtatia.sdk.auth.loading

import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode

data class HandleVkIdResponse(
    val process: LoginProcessEnterOauthCode,
    val token: String?,
    val uuid: String?,
    val redirectUrl: String?
) : LoadingResult()
