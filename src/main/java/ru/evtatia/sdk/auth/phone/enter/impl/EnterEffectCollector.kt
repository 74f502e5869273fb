/*
 * Invoking the collector sends one fixed singleton action to the owner's showEffect, with no data
 * attached.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsDependencies
import ru.evtatia.sdk.auth.phone.enter.BackAction
import ru.evtatia.sdk.auth.phone.enter.CloseAction
import ru.evtatia.sdk.auth.phone.enter.ResetAction

class EnterEffectCollector(
    // Selects which singleton action is passed on.
    private val variant: Int,
    private val owner: AcceptTermsDependencies,
) {

    suspend operator fun invoke() {
        // Variant 0 sends ResetAction and 1 sends BackAction; every other value, including
        // negatives, falls through to CloseAction.
        when (variant) {
            0 -> owner.showEffect(ResetAction)
            1 -> owner.showEffect(BackAction)
            else -> owner.showEffect(CloseAction)
        }
    }
}
