/*
 * Screen state holding one payment plan response; toString prints it under the BnplResult label.
 */
package app.spay

import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

data class BnplResultState(val bnplResponseBody: PaymentPlanBnplResponseBody) : ScreenState2() {
    override fun toString(): String {
        return "BnplResult(bnplResponseBody=$bnplResponseBody)"
    }
}
