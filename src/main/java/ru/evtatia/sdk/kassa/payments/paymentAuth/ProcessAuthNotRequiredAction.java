/*
 * An auth action carrying a single isSaved flag, with value-based equality and hashing over that
 * flag.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth;

/**
 * Action for processing auth not required.
 */
public final class ProcessAuthNotRequiredAction extends AuthAction {
    public final boolean isSaved;

    public ProcessAuthNotRequiredAction(boolean isSaved) {
        this.isSaved = isSaved;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProcessAuthNotRequiredAction)) {
            return false;
        }
        ProcessAuthNotRequiredAction other = (ProcessAuthNotRequiredAction) object;
        // Two actions are equal exactly when their isSaved flags match, which agrees with
        // hashCode.
        return isSaved == other.isSaved;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isSaved);
    }

    @Override
    public String toString() {
        // The text leaves out isSaved, so actions that are not equal still print identically.
        return "Action.ProcessAuthNotRequired";
    }
}
