/*
 * A one-argument function whose branch is fixed by kind at construction, and each call casts the
 * argument to the type that branch needs. Kinds 0, 2 and 3 pass a new route to x_2.b, while 1 and
 * every other kind call a on a b0_2.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation

import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.two_fa.Route
import ru.evtatia.sdk.two_fa.confirmationHelp.impl.ConfirmationHelpLambda
import ru.evtatia.sdk.two_fa.domain.SessionType
import t5.b0_2
import t5.x_2

// One-argument navigation callbacks; [kind] selects which one runs.
internal class NavigationAction(
    private val navigator: x_2,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // A null value passes the nullable cast and gives AuthFailure(null).
            0 -> x_2.b(navigator, QrAuthRoute.AuthFailure(value as Failure?))
            1 -> (value as b0_2).a(navigator.b.i().b.a, ConfirmationHelpLambda(1))
            2 -> x_2.b(navigator, Route.ConfirmationHelp(value as SessionType))
            3 -> x_2.b(navigator, Route.ConfirmationHelp(value as SessionType))
            else -> (value as b0_2).a(navigator.b.i().b.a, ConfirmationHelpLambda(2))
        }
    }
}
