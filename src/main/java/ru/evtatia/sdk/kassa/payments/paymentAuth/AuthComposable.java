/*
 * A single two-argument callback that redraws one of two auth composables, chosen by branch.
 * Branch 0 calls PaymentAuthScreen with a Modifier and a String label. Branch 1 calls w0.b2_2.b
 * with a w0.z_2 and a b0.i_2. Each constructor fixes the branch and stores its values in the
 * shared first and second fields, so the casts in invoke depend on the constructor that was used.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Recomposition lambda of the payment auth composables; the branch field selects which one is called.
 */
public final class AuthComposable implements nc.m_2 {

    public final boolean enabled;
    /**
     * This holds the Modifier in branch 0 and the w0.z_2 value in branch 1.
     */
    public final Object first;
    /**
     * This holds the String label in branch 0 and the b0.i_2 value in branch 1.
     */
    public final Object second;
    public final boolean loading;

    public final Function0 onClick;
    /**
     * These are the change flags captured at construction. Invoke sets bit 0 of this value before
     * passing it on.
     */
    public final int changed;

    public final int branch;

    public AuthComposable(Modifier first, boolean enabled, String second, boolean loading, Function0 onClick, int changed) {
        branch = 0;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.loading = loading;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * The argument order differs from the first constructor. Both boolean flags come first here,
     * so swapping them silently changes the output.
     */
    public AuthComposable(boolean enabled, boolean loading, w0.z_2 first, Function0 onClick, b0.i_2 second, int changed) {
        branch = 1;
        this.enabled = enabled;
        this.loading = loading;
        this.first = first;
        this.onClick = onClick;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        switch (branch) {
            case 0 -> {
                Modifier modifier = (Modifier) first;
                String label = (String) second;
                Composer composerObj = (Composer) o1;

                int compositionLocalMapOrDefault = (Integer) o2;
                // The int unpacked from o2 is overwritten at once. What is passed on is d1.h_2.E
                // applied to the stored flags with bit 0 set, so a changed value of 4 becomes 5
                // first.
                compositionLocalMapOrDefault = d1.h_2.E(this.changed | 1);
                PaymentAuthScreens.PaymentAuthScreen(modifier, this.enabled, label, this.loading, this.onClick, composerObj, compositionLocalMapOrDefault);
            }
            default -> {
                w0.z_2 buttonStyle = (w0.z_2) first;
                b0.i_2 focusState = (b0.i_2) second;
                Composer composerObj = (Composer) o1;

                int compositionLocalMapOrDefault = (Integer) o2;
                compositionLocalMapOrDefault = d1.h_2.E(this.changed | 1);
                w0.b2_2.b(this.enabled, this.loading, buttonStyle, this.onClick, focusState, composerObj, compositionLocalMapOrDefault);
            }
        }

        // Both branches fall through to this same return value.
        return yb.d0_2.a;
    }
}
