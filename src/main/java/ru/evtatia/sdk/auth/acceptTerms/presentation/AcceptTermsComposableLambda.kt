/*
 * Draws a notice snackbar host from the stored model and handler, or skips the group when the
 * composer reports nothing changed.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation

import androidx.compose.runtime.Composer
import functions.TriFunction
import notice.NoticeService
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.NoticeSnackbarHost
import runtime.RuntimeComposer
import shape.ButtonShape

// Every index value renders the same content.
class AcceptTermsComposableLambda(
    val model: ButtonShape,
    val handler: NoticeService,
    val index: Int
) : TriFunction<ButtonShape, Composer?, Int, Unit> {
    override fun invoke(bottomSheetState: ButtonShape, composer: Composer?, intValue: Int) {
        // Skipping needs the masked flags to equal exactly 16, with bit 0 clear, and a composer
        // that is skipping.
        if ((intValue and 0x11) == 16 && (composer as RuntimeComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Draws from the stored model, not the bottomSheetState argument.
            NoticeSnackbarHost(model, handler, null, composer, 70, 4)
        }
    }
}
