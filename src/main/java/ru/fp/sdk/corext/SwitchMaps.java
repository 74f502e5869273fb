/*
 * Builds two lookup tables from enum ordinals to switch case numbers, one for Scheme and one for
 * Kind. Any ordinal not listed stays 0.
 */
package ru.fp.sdk.corext;

import ru.fp.sdk.corext.global.Kind;
import ru.fp.sdk.corext.global.Scheme;

public abstract class SwitchMaps {
    public static final int[] schemeMap;
    public static final int[] kindMap;

    static {
        int[] schemeOrdinals = new int[Scheme.values().length];
        try {
            // Scheme ordinal 1 maps to 1, ordinal 2 to 2 and ordinal 0 to 3, so the case order
            // differs from the declaration order.
            schemeOrdinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            schemeOrdinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            schemeOrdinals[0] = 3;
        } catch (NoSuchFieldError e) {}
        schemeMap = schemeOrdinals;
        int[] kindOrdinals = new int[Kind.values().length];
        try {
            // Only Kind ordinals 9, 8 and 10 get cases 1, 2 and 3; ordinals 0 through 7 keep 0.
            kindOrdinals[9] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[8] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[10] = 3;
        } catch (NoSuchFieldError e) {}
        kindMap = kindOrdinals;
    }
}
