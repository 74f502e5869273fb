// Stand-in for the auth SDK's phone entry action InputChanged, which is not served.
package ru.evtatia.sdk.auth.phone.enter

/** The user changed the phone number in the field. */
object InputChanged
