/*
 * Holds one fixed UUID, built from its two 64-bit halves and shared as a static constant.
 */
package ru.fp.sdk.corext;

import java.util.UUID;

public abstract class Constants {
    public static final UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
}
