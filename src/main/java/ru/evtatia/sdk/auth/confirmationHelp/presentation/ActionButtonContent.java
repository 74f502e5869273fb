/*
 * Wraps a click callback and a kind; invoking it with a Composer and an int calls the helper that
 * kind selects. That helper receives onClick, the composer and the stored flags with bit 0 set.
 * Kinds 0 to 5 have fixed callees. Any other kind, negatives included, builds a TabContentRestart
 * that carries the same flags, callback and kind, and returns what its invoke yields.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import nc.m_2;

import app.block.TabContentRestart;
import app.helpers.AppUtils;
import app.serializers.AppHelpers;
import app.ui.util.UiHelpers;

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.ComposeScreens;

import errors.ApiErrorMapper;

import yb.d0_2;

/**
 * Every kind passes onClick to a single callee, which is chosen by kind; kinds 6 and up go to
 * app.block.TabContentRestart.
 */
public final class ActionButtonContent implements m_2 {
    public final int kind;
    public final Function0 onClick;

    /**
     * This constructor orders its arguments as flags, callback, extra int, kind, while the one
     * below uses flags, kind, callback. Since flags and kind are both int, a mixed-up call can
     * still compile.
     */
    public ActionButtonContent(int changedFlags, Function0 onClick, int extraFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.onClick = onClick;
    }

    /**
     * Declared after the first constructor, but it is final and both constructors assign it, so it
     * is always set before invoke.
     */
    public final int changedFlags;


    public ActionButtonContent(int changedFlags, int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // For example, changedFlags 4 with kind 2 calls ApiErrorMapper.apiErrorContent(onClick,
        // composer, d1.h_2.E(5)).
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                AppUtils.supportButton(this.onClick, composer, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AppHelpers.showBackNavigation(this.onClick, composer2, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ApiErrorMapper.apiErrorContent(this.onClick, composer3, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                ApiErrorMapper.apiErrorRow(this.onClick, composer4, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                UiHelpers.passwordChangedScreen(this.onClick, composer5, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeScreens.clickableContent(this.onClick, composer6, d1.h_2.E(this.changedFlags | 1));
                return d0_2.a;
            // Negative kinds also reach this branch. TabContentRestart gets a fixed 0 as its third
            // argument and the kind unchanged, and a new instance is built on every invoke.
            default:
                // Kinds 6 and up re-run a main-screen tab, which TabContentRestart holds.
                return new TabContentRestart(this.changedFlags, this.onClick, 0, this.kind).invoke(obj, obj2);
        }
    }
}
