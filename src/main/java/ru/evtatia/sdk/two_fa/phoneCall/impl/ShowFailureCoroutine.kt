/*
 * Forwards the failure carried by a TechnicalFail action to the session store as a show-failure
 * effect; any other action fails the cast.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class ShowFailureCoroutine(
    private val owner: PhoneCallReducer,
    private val action: PhoneCall.Action
) {
    suspend operator fun invoke() {

        owner.sessionStore(
            PhoneCall.Effect.ShowFailure(
                failure = (action as PhoneCall.Action.TechnicalFail).failure
            )
        )
    }
}
