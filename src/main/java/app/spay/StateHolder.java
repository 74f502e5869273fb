/*
 * Marker interface with no members; callers cast it to OrderScreenState to read its cardsFlow.
 */
package app.spay;

public interface StateHolder {
}
