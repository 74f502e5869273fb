/*
 * Composable lambda that draws a title bar through DragCallbackUtils.titleBar, with an empty title
 * string and the stored onAction as its callback.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import androidx.compose.runtime.Composer;

import d1.i0_2;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.model.mapper.DragCallbackUtils;

import yb.d0_2;

public final class ActionButtonContent implements nc.m_2 {
    public final Function0 onAction;

    public ActionButtonContent(Function0 function0) {
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip to the group end when nothing changed and the composer is skipping
        if ((((Number) obj2).intValue() & 3) != 2 || !((i0_2) composer).A()) {
            DragCallbackUtils.titleBar("", null, null, this.onAction, null, 0L, 0L, composer, 6, 494);
        } else {
            ((i0_2) composer).R();
        }
        return d0_2.a;
    }
}
