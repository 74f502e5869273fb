/*
 * Marker implementation with no fields or methods of its own.
 */
package ru.fp.sdk.corext;

public final class EmptyProvider implements Marker {
}
