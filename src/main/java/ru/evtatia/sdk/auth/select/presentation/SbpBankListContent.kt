/*
 * Holds a bank list state and bank data so the pair can be invoked as a composable. Invoking it
 * draws BankList from those two stored values.
 */
package ru.evtatia.sdk.auth.select.presentation

import androidx.compose.runtime.Composable

import bankdata.BankListData
import bankstate.BankListState

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.BankList

class SbpBankListContent(
    private val state: BankListState,
    val banks: BankListData
) {

    @Composable
    operator fun invoke(
        it: BankListState
    ) {

            BankList(
                state = state,
                banks = banks
            )

    }
}
