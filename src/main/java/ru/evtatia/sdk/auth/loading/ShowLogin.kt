/*
 * Loading effect that opens login with its process and a forced-login flag.
 */
package ru.evtatia.sdk.auth.loading

import ru.evtatia.sdk.auth.api.login.model.LoginProcess

data class ShowLogin(val process: LoginProcess, val isForceLogin: Boolean) : LoadingEffect()
