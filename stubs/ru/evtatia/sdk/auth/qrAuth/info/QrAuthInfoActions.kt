// Stand-in for the auth SDK's QR sign-in info actions (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.qrAuth.info

/** The user lets the QR sign-in of processId go on. */
data class QrAuthInfoAccept(val processId: String)

/** The user refuses the QR sign-in of processId. */
data class QrAuthInfoReject(val processId: String)

/** The user closes the QR sign-in info screen. */
object QrAuthInfoClose

/** The user asks the QR sign-in info screen to load again. */
object QrAuthInfoRetry
