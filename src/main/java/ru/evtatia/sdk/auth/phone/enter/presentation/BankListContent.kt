/*
 * Composable callable that renders NoticeSnackbarHost with the scope and items captured at
 * construction, whatever argument invoke receives.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import androidx.compose.runtime.Composable
import notice.NoticeService
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.NoticeSnackbarHost
import w0.n1_2

internal class BankListContent(
    val scope: n1_2,
    val items: NoticeService,
) {
    @Composable
    operator fun invoke(it: n1_2) {
        NoticeSnackbarHost(scope, items)
    }
}
