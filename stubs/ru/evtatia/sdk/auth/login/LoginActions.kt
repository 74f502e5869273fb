// Stand-in for the auth SDK's login action LoginChanged, which is not served.
package ru.evtatia.sdk.auth.login

/** The user changed the login in the field. */
data class LoginChanged(val login: String)
