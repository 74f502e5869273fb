/*
 * Stateless singleton reached through INSTANCE; it declares no other members.
 */
package ru.fp.sdk.corext;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

}
