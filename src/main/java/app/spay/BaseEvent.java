/*
 * Declares an empty abstract base class BaseEvent with no members.
 */
package app.spay;

public abstract class BaseEvent {
}
