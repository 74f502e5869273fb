/*
 * Singleton Listener with no behavior of its own, shared through INSTANCE.
 */
package ru.fp.sdk.corext;

public final class EmptyListener implements Listener {
    public static final EmptyListener INSTANCE = new EmptyListener();

}
