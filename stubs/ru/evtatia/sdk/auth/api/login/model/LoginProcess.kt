// Stand-in for the auth SDK's login process steps (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.api.login.model

import ru.evtatia.sdk.auth.api.AuthProcess

/** A step of a running login. */
abstract class LoginProcess : AuthProcess()

/** The login step that waits for a code from a social sign-in service. */
abstract class LoginProcessEnterOauthCode : LoginProcess()
