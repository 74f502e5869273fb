/*
 * Shows the email technical-support bottom sheet, whose content lambda receives data, onDismiss,
 * the current Context and onOpenEmailApp.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

import app.ui.b5_2
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import components.ApiErrorMapper
import d1.i0_2
import lf.l_2
import ru.evtatia.sdk.auth.acceptTerms.presentation.AcceptTermsScreenLambda
import ru.evtatia.sdk.auth.baseHost

internal object EmailTechnicalSupportBottomSheet {

    /**
     * Built from baseHost, so the form address follows that host value.
     */
    val supportUrl = "https://forms.$baseHost/form/novyj-centr-avtorizacii-reshenie-problem"

    fun BottomSheetContent(
        data: EmailTechnicalSupportBottomSheetData?,
        sheetState: b5_2,
        onOpenEmailApp: l_2?,
        onDismiss: () -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as i0_2
        composerImpl.Z(152176162)
        // Each parameter has a three-bit slot (0x6, 0x30, 0x180, 0xC00). A slot the caller left
        // zero is filled from f or h; for example, f(data) true gives 0x4.
        var changed1 = if (changed and 0x6 == 0) (if (composerImpl.f(data)) 0x4 else 0x2) or changed else changed
        if (changed and 0x30 == 0) changed1 = changed1 or (if (composerImpl.f(sheetState)) 0x20 else 0x10)
        if (changed and 0x180 == 0) changed1 = changed1 or (if (composerImpl.h(onOpenEmailApp)) 0x100 else 0x80)
        if (changed and 0xC00 == 0) changed1 = changed1 or (if (composerImpl.h(onDismiss)) 0x800 else 0x400)
        if (changed1 and 0x493 == 0x492 && composerImpl.A()) {
            composerImpl.R()
        } else {
            val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
            // Flags are shifted right by three, so sheetState's 0x20 becomes 0x4 in the first slot
            // and onDismiss's 0x800 becomes 0x100 in the third. 0xC00 is always added for the
            // fourth argument.
            ApiErrorMapper.BottomSheet(
                sheetState,
                null,
                onDismiss,
                n1.d_2.d(
                    -2092449753,
                    AcceptTermsScreenLambda(data, onDismiss, context, onOpenEmailApp, 4),
                    composerImpl
                ),
                composerImpl,
                (changed1 shr 0x3) and 0xE or 0xC00 or ((changed1 shr 0x3) and 0x380)
            )
        }
        // Stores a lambda with the original arguments and the unmodified changed value, not
        // changed1; nothing is stored when r() returns null.
        val scope = composerImpl.r()
        if (scope == null) return
        scope.d = a1.d_2(data, sheetState, onOpenEmailApp, onDismiss, changed, 13)
    }
}
