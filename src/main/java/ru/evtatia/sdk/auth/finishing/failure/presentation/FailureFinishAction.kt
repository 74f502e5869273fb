/*
 * A no-argument callback that closes the auth flow, choosing the exit by the hosting activity's
 * type.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation

import android.app.Activity
import kotlin.jvm.functions.Function0
import ru.evtatia.sdk.auth.AuthEntryActivity
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions

internal class FailureFinishAction(
    @JvmField val activity: Activity,
    @JvmField val navigationActions: DefaultNavigationActions
) : Function0<Unit> {

    override operator fun invoke() {
        // An AuthEntryActivity host gets finishAuthEntry, and any other Activity gets finishAuth.
        if (activity is AuthEntryActivity) {
            navigationActions.finishAuthEntry()
        } else {
            navigationActions.finishAuth()
        }
    }
}
