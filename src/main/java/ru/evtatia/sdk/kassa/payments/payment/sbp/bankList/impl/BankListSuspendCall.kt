/*
 * Runs one step of the bank list flow per instance, chosen by variant, against the shared
 * dependencies. Repository steps cast repository to BankListRepository and payload to String.
 * Screen steps send a state to the screenState dispatcher.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import dispatch.ActionDispatcher
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsDependencies
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ErrorState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.LoadingState

class BankListSuspendCall(
    private val variant: Int,
    private val dependencies: AcceptTermsDependencies,
) {
    // The variant selects which single step of the bank list flow this call runs
    suspend operator fun invoke(): Any? =
        when (variant) {
            // Variants 0 and 3 both fetch, while variant 2 and any value other than 0 to 4 load.
            0 -> (dependencies.repository as BankListRepository).fetchBankList(dependencies.payload as String)
            1 -> {
                (dependencies.screenState as ActionDispatcher)(LoadingState)
                // Dispatch steps return Unit rather than the dispatcher's result.
                Unit
            }
            2 -> (dependencies.repository as BankListRepository).loadBankList(dependencies.payload as String)
            3 -> (dependencies.repository as BankListRepository).fetchBankList(dependencies.payload as String)
            4 -> {
                (dependencies.screenState as ActionDispatcher)(ErrorState)
                Unit
            }
            else -> (dependencies.repository as BankListRepository).loadBankList(dependencies.payload as String)
        }
}
