/*
 * Supplies a single String key through getKey to whoever holds an implementation.
 */
package ru.fp.sdk.corext;

public interface KeyProvider {
   String getKey();
}
