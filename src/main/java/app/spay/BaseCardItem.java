/*
 * Abstract base for card list items that are also Actions; it adds no members.
 */
package app.spay;

public abstract class BaseCardItem implements Action {
}
