// Stand-in for the auth SDK's password-creation action OptionChanged, which is not served.
package ru.evtatia.sdk.auth.password.create

/** The user ticked or unticked the password screen's option box. */
data class OptionChanged(val checked: Boolean) : PasswordCreateAction2()
