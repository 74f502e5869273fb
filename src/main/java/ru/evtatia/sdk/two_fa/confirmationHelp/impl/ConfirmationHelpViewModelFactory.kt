/*
 * Supplies the ConfirmationHelp view model to ViewModelProvider by handing creation to
 * MapperFunctions.runtimeViewModel together with two callbacks.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.evtatia.sdk.auth.auxToken.impl.AuxTokenLambda
import ru.evtatia.sdk.kassa.payments.model.mapper.MapperFunctions
import ru.evtatia.sdk.two_fa.domain.SessionType

class ConfirmationHelpViewModelFactory(
        @JvmField val sessionType: SessionType,
        @JvmField val flag: Boolean
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes itself to AuxTokenLambda under id 27 and ConfirmationHelpLambda(0) as the
        // builder. modelClass is never consulted, so the caller gets whatever runtimeViewModel
        // returns, cast to T without a check.
        return MapperFunctions.runtimeViewModel(
            "ConfirmationHelp",
            AuxTokenLambda(this, 27),
            ConfirmationHelpLambda(0)
        ) as T
    }
}
