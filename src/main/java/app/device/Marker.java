/*
 * Declares no members, so implementing it adds no methods or state.
 */
package app.device;

public interface Marker {}
