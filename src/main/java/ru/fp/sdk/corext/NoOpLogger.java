/*
 * Singleton MarkerB implementation with no members besides its shared INSTANCE.
 */
package ru.fp.sdk.corext;

public final class NoOpLogger implements MarkerB {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

}
