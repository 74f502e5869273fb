// Stand-in for the SDK's app-link helper (package util, not served).
package util

import android.content.Context

object FilePathResolver {
    /** The address the Sber ID app sends the user back to: this application's own scheme. */
    fun getReturnUrl(context: Context): String = "${context.packageName}://sberidauth"
}
