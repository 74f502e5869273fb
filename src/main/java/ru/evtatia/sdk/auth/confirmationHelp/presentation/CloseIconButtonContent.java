/*
 * Draws a close icon button through DragCallbackUtils.iconButton. It uses the ic_close_m drawable,
 * onClose as the click handler and the current Boolean in enabledState as the enabled flag. The
 * kind field picks a branch, but both branches run the same code.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import androidx.compose.runtime.Composer;

import com.obtano.massmediablock.direct.R;

import d1.i0_2;
import d1.r2_2;

import kotlin.jvm.functions.Function0;

import nc.m_2;

import ru.evtatia.sdk.kassa.payments.model.mapper.DragCallbackUtils;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthScreens;

import yb.d0_2;

public final class CloseIconButtonContent implements m_2 {
    public final int kind;
    /**
     * Its value is cast to Boolean and unboxed at draw time, so it must hold a non-null Boolean or
     * the draw throws.
     */
    public final r2_2 enabledState;
    public final Function0 onClose;

    public CloseIconButtonContent(Function0 onClose, r2_2 enabledState, int kind) {
        this.kind = kind;
        this.onClose = onClose;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Nothing changed and the composer may skip: leave the group as it is.
                if ((((Number) obj2).intValue() & 3) == 2 && ((i0_2) composer).A()) {
                    ((i0_2) composer).R();
                } else {
                    // Only the low two bits of the int are tested. Values such as 3 or 5 always
                    // draw, while 2 or 6 draw only when the composer check fails.
                    DragCallbackUtils.iconButton(null, PaymentAuthScreens.closeIconPainter(R.drawable.ic_close_m, composer, 0), this.onClose, null, null, 0L, 0L, ((Boolean) this.enabledState.getValue()).booleanValue(), composer, 0, 245);
                }
                return d0_2.a;
            // Any kind other than 0 arrives here and behaves exactly like kind 0.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((i0_2) composer2).A()) {
                    ((i0_2) composer2).R();
                } else {


                    DragCallbackUtils.iconButton(null, PaymentAuthScreens.closeIconPainter(R.drawable.ic_close_m, composer2, 0), this.onClose, null, null, 0L, 0L, ((Boolean) this.enabledState.getValue()).booleanValue(), composer2, 0, 245);

                }
                return d0_2.a;
        }
    }
}
