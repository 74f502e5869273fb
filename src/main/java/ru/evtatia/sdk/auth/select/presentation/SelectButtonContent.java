/*
 * Composable content that draws a title bar with an empty title and the stored onClick callback.
 */
package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.runtime.Composer;

import d1.ComposerImpl;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.model.mapper.DragCallbackUtils;

import yb.Unit;

public final class SelectButtonContent implements nc.Function2 {
    public final Function0 onClick;

    public SelectButtonContent(Function0 function0) {
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The draw is skipped only when the low two bits of the flags equal 2 and composerImpl.A()
        // returns true; then R() is called and Unit is returned. For example, flags 6 give 6 & 3 =
        // 2, while flags 7 give 3 and always draw.
        if ((intValue & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.A()) {
                composerImpl.R();
                return Unit.a;
            }
        }
        // Only onClick comes from this object; the other arguments are fixed nulls, zeros and the
        // int values 6 and 494.
        DragCallbackUtils.titleBar("", null, null, this.onClick, null, 0L, 0L, composer, 6, 494);
        return Unit.a;
    }
}
