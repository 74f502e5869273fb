/*
 * A stateless process parameter: any two instances compare equal, all share hash code 1, and each
 * prints as a compound wallet flag set to true.
 */
package app.spay;

public final class CompoundWalletEnabledParameter implements ProcessParameter {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompoundWalletEnabledParameter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return "CompoundWalletEnabledProcessParameter(value=true)";
    }
}
