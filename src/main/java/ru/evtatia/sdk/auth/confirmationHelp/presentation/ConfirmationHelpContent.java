/*
 * Defers one of three screen calls, chosen by kind, until it is invoked with a Composer. The call
 * receives three stored objects, a boolean and the stored flags with bit 0 set. The objects are
 * held as Object and cast only inside invoke, so their types must match what the chosen branch
 * expects, or invoke throws ClassCastException.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import nc.m_2;

import march.RuntimeViewModel;

import ru.evtatia.sdk.auth.router.AuthRoute$ConfirmationHelp;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.select.presentation.SelectAccountScreenKt2;
import ru.evtatia.sdk.kassa.payments.model.NavControllerHelper;

import yb.d0_2;

public final class ConfirmationHelpContent implements m_2 {
    public final int kind;
    public final int changedFlags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    /**
     * For kind 0, first, second and third must be a RuntimeViewModel, an
     * AuthRoute$ConfirmationHelp and an AuthRouter. For kind 1 they must be an ArrayList, a
     * Function0 and an nc.j, and for any other kind a String, a String and an nc.j.
     */
    public ConfirmationHelpContent(Object first, Object second, boolean flag, Object third, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Typed shortcut that always sets kind to 1, and its parameter types match that branch's
     * casts. Here the flag is the second argument, whereas the general constructor takes it third.
     */
    public ConfirmationHelpContent(ArrayList first, boolean flag, Function0 second, nc.j third, int changedFlags) {
        this.kind = 1;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ConfirmationHelpScreenKt.ConfirmationHelpController((RuntimeViewModel) this.first, (AuthRoute$ConfirmationHelp) this.second, this.flag, (AuthRouter) this.third, (Composer) obj, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            case 1:
                SelectAccountScreenKt2.AccountsList((ArrayList) this.first, this.flag, (Function0) this.second, (nc.j) this.third, (Composer) obj, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            default:
                NavControllerHelper.helpSheet((String) this.first, (String) this.second, this.flag, (nc.j) this.third, (Composer) obj, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
        }
    }
}
