/*
 * Immutable loading result that carries one flag saying whether registration is forced. Equality,
 * hashing and the printed form all depend only on that flag.
 */
package ru.evtatia.sdk.auth.loading;

public final class LoadAction extends LoadingResult {
    public final boolean isForcedRegistration;

    public LoadAction(boolean z) {
        this.isForcedRegistration = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadAction)) {
            return false;
        }
        LoadAction loadAction = (LoadAction) obj;
        // Two instances with the same flag are equal and hash alike through Boolean.hashCode.
        return this.isForcedRegistration == loadAction.isForcedRegistration;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isForcedRegistration);
    }

    @Override
    public final String toString() {
        return "Load(isForcedRegistration=" + this.isForcedRegistration + ")";
    }
}
