/*
 * OauthNotFoundAction case carrying the process id string for starting login.
 */
package ru.evtatia.sdk.auth.oauth.notFound

internal data class StartLogin(
    val processId: String
) : OauthNotFoundAction()
