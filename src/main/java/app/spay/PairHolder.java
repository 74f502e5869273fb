/*
 * Immutable holder that pairs one PrimaryItem with one SecondaryItem; the constructor checks
 * neither of them for null.
 */
package app.spay;

public final class PairHolder {
    public final PrimaryItem primary;
    public final SecondaryItem secondary;

    public PairHolder(PrimaryItem primaryItem, SecondaryItem secondaryItem) {
        this.primary = primaryItem;
        this.secondary = secondaryItem;
    }
}
