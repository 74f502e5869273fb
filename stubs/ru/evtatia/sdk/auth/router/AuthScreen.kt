// Stand-in for the auth SDK's screen route root (ru.evtatia.sdk.auth.router, not served).
package ru.evtatia.sdk.auth.router

/** A route of the sign-in flow; the router keeps it on the back stack when isAddedToBackStack. */
interface AuthScreen {
    val isAddedToBackStack: Boolean
}
