/*
 * Draws a title bar with no title text and the captured back action. The bar is drawn unless the
 * incoming mask and the composer say the group can be skipped.
 */
package ru.evtatia.sdk.auth.password.enter.presentation;

import androidx.compose.runtime.Composer;

import base.Unit;

import functions.Function2;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.model.mapper.DragCallbackUtils;

import runtime.ComposerImpl;

public final class EnterPasswordContent implements Function2 {
    public final Function0 $onBack;

    public EnterPasswordContent(Function0 onBack) {
        this.$onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // skips the group when recomposition is not needed
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // The title is the empty string and only onBack is supplied; the other slots stay null
            // or 0L.
            DragCallbackUtils.titleBar("", null, null, this.$onBack, null, 0L, 0L, composer, 6, 494);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
