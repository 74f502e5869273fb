/*
 * OauthNotFoundAction case carrying the process id string for starting registration.
 */
package ru.evtatia.sdk.auth.oauth.notFound

internal data class StartRegistration(
    val processId: String
) : OauthNotFoundAction()
