// Stand-in for the SPay SDK's activity that comes back from the bank app's sign-in redirect (not served; sign-in is not rebuilt: it closes)
package spay.sdk

import androidx.appcompat.app.AppCompatActivity

open class RedirectActivity : AppCompatActivity() {
    companion object {
        /** Nothing to wait for here: the redirect is closed. */
        @JvmStatic
        suspend fun processRedirect(activity: RedirectActivity): Any? {
            activity.finish()
            return Unit
        }

        @JvmStatic
        fun handleRedirect(activity: RedirectActivity) {
            activity.finish()
        }
    }
}
