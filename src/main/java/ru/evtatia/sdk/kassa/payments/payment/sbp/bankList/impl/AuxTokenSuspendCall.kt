/*
 * Wraps the aux token dependency as a suspend operator, so callers invoke it with the request's
 * token.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsDependencies
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenCoroutine
import token.AuxTokenRequest

class AuxTokenSuspendCall(
    private val authContext: AcceptTermsDependencies,
    private val tokenSource: AuxTokenRequest
) {
    suspend operator fun invoke(): Any? {
        // Throws ClassCastException when auxToken is not an AuxTokenCoroutine.
        return (authContext.auxToken as AuxTokenCoroutine)(tokenSource.token)
    }
}
