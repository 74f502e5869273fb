// Stand-in for the auth SDK's phone-enter navigation effects (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.phone.enter

/** Start the phone input over. */
object ResetAction : Effect()

/** Go back one screen. */
object BackAction : Effect()

/** Leave the flow. */
object CloseAction : Effect()
