/*
 * Marker subtype that adds no members of its own, usable as a type tag.
 */
package ru.fp.sdk.corext;

public interface Marker2 extends Marker {
}
