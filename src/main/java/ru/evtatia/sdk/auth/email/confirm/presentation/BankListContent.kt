/*
 * Wraps NoticeSnackbarHost in a composable slot that uses the SnackbarHostState and NoticeService
 * passed in when the slot is built.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import notice.NoticeService
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.NoticeSnackbarHost

internal fun BankListContent(
    modifier: SnackbarHostState,
    bankList: NoticeService
): @Composable (SnackbarHostState) -> Unit = {
    NoticeSnackbarHost(modifier, bankList)
}
