/*
 * Card item that carries one boolean and compares equal to another instance exactly when their
 * flags match.
 */
package app.spay;

public final class IsEnabledByUser extends BaseCardItem {
    public final boolean enabled;

    public IsEnabledByUser(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IsEnabledByUser) {
                IsEnabledByUser isEnabledByUser = (IsEnabledByUser) obj;
                if (this.enabled == isEnabledByUser.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // true maps to 1 and false to 0, and the next line keeps both values unchanged, so equal
        // items always share a hash code.
        int value = this.enabled ? 1 : 0;
        return value != 0 ? 1 : value;
    }

    @Override
    public final String toString() {
        return "IsEnabledByUser(value=" + this.enabled + ")";
    }
}
