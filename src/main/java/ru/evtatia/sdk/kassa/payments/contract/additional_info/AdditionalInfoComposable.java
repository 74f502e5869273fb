/*
 * One Compose callback type dispatching on index to one of thirteen screen-content calls. Each
 * call gets the three stored objects, the composer and an int built from flags. The object fields
 * are untyped and cast per branch, so the index must match the payload types that branch expects,
 * or invoke throws ClassCastException. For example, index 3 calls BankItemsList with modifier as
 * Modifier, state as ArrayList and callback as j. Every branch unboxes the second argument without
 * using its value and returns d0_2.a.
 */
package ru.evtatia.sdk.kassa.payments.contract.additional_info;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import d1.h_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import lf.w_2;

import nc.j;
import nc.m_2;
import nc.n_2;

import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.model.NavBackStackArgs;
import ru.evtatia.sdk.kassa.payments.model.NavControllerHelper;
import ru.evtatia.sdk.kassa.payments.model.mapper.ListFactory;
import ru.evtatia.sdk.kassa.payments.navigation.NavGraphContent;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.BankListErrorState;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.BankListState;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.ComposeScreens;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.SbpBankListUiKt;
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpUiState;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.ThemedLayout;
import ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.EntryPointUiState;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallState;

import w0.l1_2;
import w0.n1_2;

import yb.d0_2;

public final class AdditionalInfoComposable implements m_2 {
    /**
     * Values 0 to 11 pick their own case, and any other value, including negatives, falls to the
     * default branch.
     */
    public final int index;
    /**
     * Despite its name, this is cast to whatever the branch needs, e.g. BankListErrorState in case
     * 1 or PhoneCallState in case 8.
     */
    public final Object modifier;
    public final Object state;
    public final Object callback;
    /**
     * Most branches pass flags | 1 through h_2.E, e.g. flags 6 becomes 7; case 11 passes h_2.E(1)
     * and flags unchanged as a separate last argument.
     */
    public final int flags;

    /**
     * Always sets index 11, whatever i is, so an instance built here can only reach the z.f_2.b
     * branch.
     */
    public AdditionalInfoComposable(Modifier modifier, z.c_2 state, j callback, int i, int flags) {
        this.index = 11;
        this.modifier = modifier;
        this.state = state;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Casts the composer argument per branch and unboxes the second argument, so a non-Number
     * there throws ClassCastException before any content call.
     */
    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.index) {
            case 0:
                ((Number) obj).intValue();
                // Case 0 casts both state and callback to e3.g_2, so both payloads must be of that
                // type.
                ah.b_2.m((Modifier) this.modifier, (e3.g_2) this.state, (e3.g_2) this.callback, (Composer) composer, h_2.E(this.flags | 1));
                break;
            case 1:
                ((Number) obj).intValue();
                SbpBankListUiKt.SbpErrorContent((BankListErrorState) this.modifier, (ErrorFormatter) this.state, (zi.h_2) this.callback, (Composer) composer, h_2.E(this.flags | 1));
                break;
            case 2:
                ((Number) obj).intValue();
                SbpBankListUiKt.BankListContent((BankListState) this.modifier, (j) this.state, (j) this.callback, (Composer) composer, h_2.E(this.flags | 1));
                break;
            case 3:
                ((Number) obj).intValue();
                SbpBankListUiKt.BankItemsList((Modifier) this.modifier, (ArrayList) this.state, (j) this.callback, (Composer) composer, h_2.E(this.flags | 1));
                break;
            case 4:
                ((Number) obj).intValue();
                ComposeScreens.unbindDefaultContent((Function0) this.modifier, (n1_2) this.state, (ti.e_2) this.callback, (Composer) composer, h_2.E(this.flags | 1));
                break;
            case 5:
                ((Number) obj).intValue();
                ListFactory.confirmationHelpContent((ConfirmationHelpUiState) this.modifier, (Function0) this.state, (Function0) this.callback, (Composer) composer, h_2.E(this.flags | 1));
                break;
            case 6:
                ((Number) obj).intValue();
                NavControllerHelper.emailConfirmContent((ThemedLayout) this.modifier, (Function0) this.state, (Function0) this.callback, (Composer) composer, h_2.E(this.flags | 1));
                break;
            case 7:
                ((Number) obj).intValue();
                NavBackStackArgs.entryPointContent((EntryPointUiState) this.modifier, (w_2) this.state, (Function0) this.callback, (Composer) composer, h_2.E(this.flags | 1));
                break;
            case 8:
                ((Number) obj).intValue();
                ComposeScreens.phoneCallContent((PhoneCallState) this.modifier, (j) this.state, (Function0) this.callback, (Composer) composer, h_2.E(this.flags | 1));
                break;
            case 9:
                ((Number) obj).intValue();
                NavGraphContent.content((v0.m_2) this.modifier, (u1.c_2) this.state,
                (n1.c_2) this.callback,
                (Composer) composer, h_2.E(this.flags | 1));
                break;
            case 10:
                ((Number) obj).intValue();
                // Case 10 passes state before modifier, which reverses the order used by most
                // other branches.
                w0.r_2.c((l1_2) this.state, (Modifier) this.modifier, (n_2) this.callback, (Composer) composer, h_2.E(this.flags | 1));
                break;
            case 11:
                ((Number) obj).intValue();
                // Unlike the other branches, the flags value is not combined with 1 here and is
                // passed as its own trailing argument.
                z.f_2.b((Modifier) this.modifier, (z.c_2) this.state, (j) this.callback, (Composer) composer, h_2.E(1), this.flags);
                break;
            default:
                ((Number) obj).intValue();
                // Also reached by any index above 11; like case 10, it passes state first and
                // casts callback to n1.c_2.
                z.f_2.a((z.c_2) this.state, (Modifier) this.modifier, (n1.c_2) this.callback, (Composer) composer, h_2.E(this.flags | 1));
                break;
        }
        return d0_2.a;
    }

    /**
     * Parameter order mirrors case 10: state comes first and callback is typed n_2, while index is
     * taken from the last parameter.
     */
    public AdditionalInfoComposable(Object state, Modifier modifier, n_2 callback, int flags, int index) {
        this.index = index;
        this.state = state;
        this.modifier = modifier;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * General form: all three payloads are plain Objects, so nothing about their types is checked
     * until invoke casts them.
     */
    public AdditionalInfoComposable(Object modifier, Object state, Object callback, int flags, int index) {
        this.index = index;
        this.modifier = modifier;
        this.state = state;
        this.callback = callback;
        this.flags = flags;
    }
}
