/*
 * Wraps the auth router's back() as a plain no-argument function for callback parameters.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import ru.evtatia.sdk.auth.router.auth.AuthRouter

class RouterBackReference(private val router: AuthRouter) : Function0<Unit> {
    override fun invoke() {
        router.back()
    }
}
