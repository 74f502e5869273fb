// Stand-in for the auth SDK's passport actions UriReceived and Cancellation (a picked file), which are not served.
package ru.evtatia.sdk.auth.passport

import android.net.Uri

/** The user picked the file at [uri]. */
data class UriReceived(val uri: Uri)

/** The user picked nothing. */
object Cancellation
