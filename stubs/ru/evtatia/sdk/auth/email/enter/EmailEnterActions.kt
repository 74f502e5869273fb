// Stand-in for the auth SDK's e-mail entry action EmailChanged, which is not served.
package ru.evtatia.sdk.auth.email.enter

/** The user changed the e-mail address in the field. */
data class EmailChanged(val email: String)
