/*
 * Builds a lookup table from Kind ordinals to consecutive case numbers, in the form a switch over
 * Kind uses.
 */
package ru.fp.sdk.corext;

import ru.fp.sdk.corext.global.Kind;

public abstract class DisplaySwitchMap {
    public static final int[] kindMap;

    static {
        // The array is sized by the runtime length of Kind, and any slot not assigned below stays
        // 0.
        int[] ordinals = new int[Kind.values().length];
        // Ordinals 0 through 10 map to n + 1, so ordinal 0 gives 1 and ordinal 4 gives 5. Each
        // store sits in its own try, so a NoSuchFieldError skips only that entry.
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[10] = 11;
        } catch (NoSuchFieldError e) {}
        kindMap = ordinals;
    }
}
