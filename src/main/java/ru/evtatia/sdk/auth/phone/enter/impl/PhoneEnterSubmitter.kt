/*
 * Builds a next-step effect from a phone-entry action and sends it through the owner's showEffect,
 * pairing the action's process with the phone held by the parent Loading state. The variant
 * decides which action type source is cast to and which effect is built.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsDependencies
import ru.evtatia.sdk.auth.phone.enter.Action
import ru.evtatia.sdk.auth.phone.enter.Loading
import ru.evtatia.sdk.auth.phone.enter.PhoneNextRegistration
import ru.evtatia.sdk.auth.phone.enter.PhoneNextStep
import ru.evtatia.sdk.auth.phone.enter.PhoneRegistrationRetry
import ru.evtatia.sdk.auth.phone.enter.ShowNextRegistrationStep
import ru.evtatia.sdk.auth.phone.enter.ShowNextStep

internal class PhoneEnterSubmitter(
    // Selects which concrete action type the source is read as.
    private val variant: Int,
    private val owner: AcceptTermsDependencies,
    private val source: Action,
    private val parent: Loading,
) {

    suspend operator fun invoke() {
        when (variant) {
            // Each branch relies on variant matching the real type of source, since a mismatch
            // makes the cast throw ClassCastException.
            0 -> owner.showEffect(ShowNextStep((source as PhoneNextStep).process, parent.phone))

            // Variant 1 and all other values both build ShowNextRegistrationStep and differ only
            // in casting source as PhoneNextRegistration or PhoneRegistrationRetry.
            1 -> owner.showEffect(ShowNextRegistrationStep((source as PhoneNextRegistration).process, parent.phone))

            else -> owner.showEffect(ShowNextRegistrationStep((source as PhoneRegistrationRetry).process, parent.phone))
        }
    }
}
