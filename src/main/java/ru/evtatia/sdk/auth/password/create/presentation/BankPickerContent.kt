/*
 * Composable adapter that draws nothing itself and passes the picker state and the notice service,
 * unchanged, to NoticeSnackbarHost.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import androidx.compose.runtime.Composable

import bankpicker.BankPickerState

import notice.NoticeService

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.NoticeSnackbarHost

@Composable
fun BankPickerContent(
    state: BankPickerState,
    onSelect: NoticeService,
) {
    NoticeSnackbarHost(state, onSelect)
}
