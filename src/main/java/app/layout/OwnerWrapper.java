/*
 * Holds one ListLayoutState as an immutable reference.
 */
package app.layout;

public final class OwnerWrapper {

    public final ListLayoutState owner;

    public OwnerWrapper(ListLayoutState owner) {
        this.owner = owner;
    }
}
