/*
 * Publishes the confirm-success effect through the reducer's session store, returning nothing and
 * reading no state.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class ConfirmSuccessCoroutine(
    private val owner: PhoneCallReducer
) {
    suspend operator fun invoke() {
        owner.sessionStore(
            PhoneCall.Effect.ConfirmPhoneCallSuccess
        )
    }
}
