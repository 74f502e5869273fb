/*
 * Declares an empty abstract base class that IdleState, DefaultState, EmptyState and
 * HandleBindingPayAnotherCard extend.
 */
package app.spay;

public abstract class BaseState {
}
