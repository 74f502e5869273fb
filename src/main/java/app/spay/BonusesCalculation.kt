/*
 * Computes the bonus amount to apply from an outcome, an incoming bonus value and a pay strategy,
 * written as a four-argument suspend lambda. invoke copies its arguments into the fields of a
 * fresh instance and runs invokeSuspend at once, which has no suspension point and returns the
 * result directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function4
import spay.sdk.api.SPaymentTool
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

internal class BonusesCalculation(val host: SettingsHolder, c: Continuation<Any?>?) :
    SuspendLambda(4, c),
    Function4<Outcome?, Int, PayStrategy?, Continuation<Any?>?, Any?> {

    var state: Outcome? = null
    var bonuses = 0
    var strategy: PayStrategy? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val t = state
        var bonuses = bonuses
        val it = strategy
        // The incoming amount is kept when paying with bonuses in the ONE_OF mode
        if (
            it != PayStrategy.PayWithBonuses ||
            !SdkFeatures.hasBonusesMode(host, BonusesMode.ONE_OF)
        ) {
            // Outside bonus payment in ONE_OF mode the incoming value is dropped: payment accounts
            // or a disabled S_BONUSES feature give 0, and otherwise the selected card's
            // precalculated bonuses are parsed. Example: with S_BONUSES enabled, a non-account
            // tool and an incoming 300, the 300 is replaced by the card's parsed value.
            if (it!!.toolType == SPaymentTool.PAYMENT_ACCOUNTS) {
                bonuses = 0
            } else if (!SdkFeatures.isEnabled(host, SdkFeature.S_BONUSES, null)) {
                bonuses = 0
            } else {
                // state must be non-null on this branch; with no selected card, null is passed to
                // parseBonuses.
                val selectedCard: ListOfCardsResponseBody.PaymentToolInfo.Tool? = t!!.selectedCard
                bonuses = SdkFeatures.parseBonuses(selectedCard?.precalculateBonuses)
            }
        }
        return bonuses
    }

    override operator fun invoke(p1: Outcome?, p2: Int, p3: PayStrategy?, p4: Continuation<Any?>?): Any? {
        val c = BonusesCalculation(host, p4).also {
            it.state = p1
            it.bonuses = p2
            it.strategy = p3
        }

        return c.invokeSuspend(Result.success(Unit))
    }
}
