/*
 * Immutable value holding one flag for a BNPL graph section. Equality and hash depend only on that
 * flag, so any two instances with the same flag are equal.
 */
package app.spay;

public final class BnplGraphSection {
    public final boolean isCurrentPayment;

    public BnplGraphSection(boolean isCurrentPayment) {
        this.isCurrentPayment = isCurrentPayment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BnplGraphSection)) return false;
        BnplGraphSection that = (BnplGraphSection) other;
        return isCurrentPayment == that.isCurrentPayment;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, which keeps the hash consistent with equals.
        return isCurrentPayment ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "BnplGraphSection(isCurrentPayment=" + isCurrentPayment + ')';
    }
}
