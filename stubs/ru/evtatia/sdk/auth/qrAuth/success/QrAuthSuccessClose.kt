// Stand-in for the auth SDK's QR sign-in success action QrAuthSuccessClose, which is not served.
package ru.evtatia.sdk.auth.qrAuth.success

/** The user closes the QR sign-in success screen. */
object QrAuthSuccessClose
