/*
 * Single shared AskMode instance with no state or methods of its own.
 */
package ru.fp.sdk.corext;

public final class NoOpMarker implements AskMode {
   public static final NoOpMarker INSTANCE = new NoOpMarker();
}
