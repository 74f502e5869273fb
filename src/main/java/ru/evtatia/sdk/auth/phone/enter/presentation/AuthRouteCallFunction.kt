/*
 * Wraps an AuthRouter as a no-argument function that finishes the router each time it is invoked.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import ru.evtatia.sdk.auth.router.auth.AuthRouter

internal class AuthRouteCallFunction(private val receiver: AuthRouter) : () -> Unit {

    override fun invoke() {
        receiver.finish()
    }
}
