/*
 * Maps an integer kind, fixed at construction, to one of nineteen calls that take a Composer, and
 * runs that call when invoked with a Composer and an int. Kinds 0 to 17 each have their own
 * callee, and every other value, negative ones included, falls to the default branch, which calls
 * PaymentAuthScreens.paymentAuthRoute. Most branches pass the stored changedFlags with bit 0 set
 * and return d0_2.a. Kinds 11 to 14 instead hand the raw changedFlags and the invoke int to a
 * render function and return whatever it returns.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import androidx.compose.runtime.Composer;

import nc.m_2;

import authscreens.AuthScreens;

import buttons.ButtonLayout;

import auxtoken.AuxTokenIssueComposables;

import files.FilePathResolver;

import errors.ApiErrorMapper;

import ru.evtatia.sdk.auth.select.presentation.SelectAccountScreenKt2;

import ru.evtatia.sdk.kassa.payments.model.NavControllerHelper;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.ComposeScreens;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.SbpBankListUiKt;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthScreens;
import ru.evtatia.sdk.kassa.payments.ui.compose.ErrorStateScreenKt;
import ru.evtatia.sdk.kassa.payments.ui.compose.LoadingStateScreenKt;

import yb.d0_2;

/**
 * Holds only two final ints, and invoke never changes them, so each invoke of one instance takes
 * the same branch.
 */
public final class AuxTokenScreenContent implements m_2 {
    /**
     * Selects the branch in invoke. Only 0 to 17 have dedicated branches; any other value, such as
     * 25 or -1, runs paymentAuthRoute.
     */
    public final int kind;
    /**
     * Most branches pass this on as changedFlags | 1. For example, 0 becomes 1, 6 becomes 7, and
     * an odd value such as 5 stays 5.
     */
    public final int changedFlags;

    /**
     * Arguments come as changedFlags then kind, the reverse of the field order. So new
     * AuxTokenScreenContent(0, 3) selects issueTokenContent with flags 0, and swapping the two
     * ints still compiles.
     */
    public AuxTokenScreenContent(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts the first argument to Composer, so any other object fails with
        // ClassCastException before a callee runs.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The callee gets d1.h_2.E of the flags with bit 0 set, never the raw stored
                // value.
                AuthScreens.PaymentMethodHeader(composer, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AuthScreens.AllowAccessTitle(composer2, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ButtonLayout.actionButton(composer3, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                AuxTokenIssueComposables.issueTokenContent(composer4, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                ApiErrorMapper.errorContent(composer5, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                FilePathResolver.fileRow(composer6, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                SelectAccountScreenKt2.NewAccountButton(composer7, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                ButtonLayout.buttonRow(composer8, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                SbpBankListUiKt.VerticalSpacer(composer9, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                SbpBankListUiKt.LoadingIndicator(composer10, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                PaymentAuthScreens.paymentAuthContent(composer11, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            case 11:
                // Unlike the branches above, kinds 11 to 14 pass changedFlags unmodified along
                // with the invoke int. The render function's own return value becomes the result
                // of invoke.
                return ErrorStateScreenKt.renderErrorStateDark(this.changedFlags, (Composer) obj, ((Number) obj2).intValue());
            case 12:
                return ErrorStateScreenKt.renderErrorState(this.changedFlags, (Composer) obj, ((Number) obj2).intValue());
            case 13:
                // Kinds 11 to 14 form two pairs: each pair calls a method ending in Dark and its
                // counterpart without that suffix.
                return LoadingStateScreenKt.renderPreviewDark(this.changedFlags, (Composer) obj, ((Number) obj2).intValue());
            case 14:
                return LoadingStateScreenKt.renderPreview(this.changedFlags, (Composer) obj, ((Number) obj2).intValue());
            case 15:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 15 uses the same flag handling as kinds 0 to 10.
                NavControllerHelper.navHost(composer12, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            case 16:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeScreens.phoneCallDescription(composer13, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            case 17:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeScreens.phoneCallTitle(composer14, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            // Reached for any kind outside 0 to 17, negatives included, so an out-of-range kind
            // does not throw but runs paymentAuthRoute.
            default:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                PaymentAuthScreens.paymentAuthRoute(composer15, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
        }
    }
}
