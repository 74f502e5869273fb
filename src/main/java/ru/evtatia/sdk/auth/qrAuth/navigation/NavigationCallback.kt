/*
 * A parameterless function whose branch is fixed by kind. Kinds 0 to 3 pass a route to x_2.b, 4
 * calls c, and 5 passes a computed flag to f. Kinds 0 to 5 return Unit, and any other kind returns
 * a new y_2.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation

import ru.evtatia.sdk.auth.router.AuthRoute
import t5.u_2
import t5.x_2
import t5.y_2

// Parameterless navigation callbacks; [kind] selects which one runs.
internal class NavigationCallback(
    private val navigator: x_2,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> x_2.b(navigator, QrAuthRoute.AuthSuccess)
            1 -> x_2.b(navigator, AuthRoute.IdentificationInfo)
            2 -> x_2.b(navigator, AuthRoute.IdentificationInfo)
            3 -> x_2.b(navigator, AuthRoute.AuthLoading(true))
            4 -> navigator.c()
            5 -> {
                val controller = navigator
                val callback = controller.f
                var enabled = false
                // Example: with g true and entries [u_2, A, B], the count is 2, so f gets true.
                // With g false, f gets false without counting.
                if (controller.g) {
                    // Back handling stays on only while more than one non-graph entry is stacked.
                    val count = controller.b.f.count { it.b !is u_2 }
                    if (count > 1) {
                        enabled = true
                    }
                }
                callback.f(enabled)
            }
            else -> return y_2()
        }
        return Unit
    }
}
