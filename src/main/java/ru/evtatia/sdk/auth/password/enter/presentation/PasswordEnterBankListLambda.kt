/*
 * Returns a composable lambda that renders NoticeSnackbarHost with the captured hostState and
 * notices, leaving the lambda's own argument unused.
 */
package ru.evtatia.sdk.auth.password.enter.presentation

import androidx.compose.runtime.Composable
import notice.NoticeQueue
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.NoticeSnackbarHost
import w0.n1_2

fun passwordEnterNoticeHost(
    hostState: n1_2,
    notices: NoticeQueue
): @Composable (n1_2) -> Unit = {
    NoticeSnackbarHost(hostState, notices)
}
