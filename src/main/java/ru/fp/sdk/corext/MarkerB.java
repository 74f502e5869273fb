package ru.fp.sdk.corext;

/**
 * Declares no methods, so implementing it adds no behavior to a type.
 */
public interface MarkerB {
}
