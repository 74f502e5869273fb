// Stand-in for the auth SDK's way out of the flow (ru.evtatia.sdk.auth.router.auth, not served).
package ru.evtatia.sdk.auth.router.auth

import android.app.Activity

/** Leaves the sign-in flow: the hosting activity is finished as cancelled. */
class DefaultNavigationActions(private val activity: Activity) {
    fun finishAuthEntry() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    fun finishAuth() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
