// Stand-in for the payments SDK's SBP bank-list composable (BankList), which is not served; material3 draws it.
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bankdata.BankListData
import bankstate.BankListState

/** The banks of [banks], one a row, or a progress bar while [state] is loading. */
@Composable
fun BankList(state: BankListState, banks: BankListData) {
    if (state.isLoading) {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    } else {
        LazyColumn {
            items(banks.names) { name ->
                Text(name, modifier = Modifier.fillMaxWidth().padding(16.dp))
            }
        }
    }
}
