/*
 * Compose callback that draws one of two ah.b_2 functions for a single e3.g_2 value. Index 0 calls
 * n and any other index calls y, each given the composer and flags | 1 through h_2.E.
 */
package ru.evtatia.sdk.kassa.payments.contract.additional_info;

import androidx.compose.runtime.Composer;

import d1.h_2;

import nc.m_2;

import yb.d0_2;

public final class AdditionalInfoScreenLambda implements m_2 {
    public final int index;
    public final e3.g_2 modifier;
    public final int flags;

    /**
     * Arguments map out of order: the second becomes flags and the third becomes index, so (x, 4,
     * 0) gives flags 4 and index 0.
     */
    public AdditionalInfoScreenLambda(e3.g_2 subtitle, int i, int i2) {
        this.index = i2;
        this.modifier = subtitle;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer c = (Composer) composer;
        ((Number) obj).intValue();
        switch (this.index) {
            case 0:
                ah.b_2.n(this.modifier, c, h_2.E(this.flags | 1));
                break;
            default:
                ah.b_2.y(this.modifier, c, h_2.E(this.flags | 1));
                break;
        }
        return d0_2.a;
    }
}
