/*
 * Holds every argument of PhoneEnterScreen.phoneInput so the composable can be called again with
 * the same values. invoke passes the given composer and derived flags to phoneInput. The second
 * invoke argument is ignored.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import yb.d0_2;

public final class PhoneEnterScreenContent implements nc.m_2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final String actionText;
    public final char symbol;
    public final String description;
    public final boolean enabled;
    public final nc.j onClick;
    /**
     * Change flags captured at construction. They are reused on each invoke instead of the flags
     * passed in.
     */
    public final int changedFlags;

    public PhoneEnterScreenContent(String str, String str2, Modifier modifier, String str3, char c, String str4,
                                   boolean z, nc.j onClick, int i) {
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.actionText = str3;
        this.symbol = c;
        this.description = str4;
        this.enabled = z;
        this.onClick = onClick;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Recompose with the stored change flags
        int updatedFlags = d1.h_2.E(this.changedFlags | 1);
        PhoneEnterScreen.phoneInput(
                this.title,
                this.subtitle,
                this.modifier,
                this.actionText,
                this.symbol,
                this.description,
                this.enabled,
                this.onClick,
                composer,
                updatedFlags);
        return d0_2.a;
    }
}
