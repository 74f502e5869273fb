/*
 * Holds one n1.c_2 instance, created once when the class loads and shared by every user.
 */
package ru.evtatia.sdk.auth.ui.compose;

public abstract class ComposableSingletons  {
    public static final n1.c_2 CONTENT_LAMBDA =
            new n1.c_2(-1878317959, ContactImageSlot.INSTANCE, false);
}
