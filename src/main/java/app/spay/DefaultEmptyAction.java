/*
 * Declares a BaseEvent subtype that adds no fields or behaviour of its own.
 */
package app.spay;

public final class DefaultEmptyAction extends BaseEvent {
}
