// Stand-in for the auth SDK's password-finish actions ResultReceived and ResultCanceled, which are not served.
package ru.evtatia.sdk.auth.password.finish

import android.content.Intent

/** The activity the finish screen started answered with [data]. */
data class ResultReceived(val data: Intent)

/** The activity the finish screen started was cancelled. */
object ResultCanceled
