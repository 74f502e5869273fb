/*
 * Tells whether a change came from the system or from the user.
 */
package app.spay;

public enum ChangeSource implements ChangeSourceType {
    BY_SYSTEM,
    BY_USER
}
