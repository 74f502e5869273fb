/*
 * An immutable value holding an error description, an action label and an InfoActionHandler, whose
 * equals, hashCode and toString all use those three fields. Two errors with the same texts but
 * different handlers are not equal.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui;



import ru.evtatia.sdk.auth.qrAuth.info.presentation.InfoActionHandler;

public final class InitialError implements ShowSettingsLabel {
    public final String failureDescription;
    public final String actionText;
    public final InfoActionHandler onAction;

    public InitialError(String failureDescription, String actionText, InfoActionHandler onAction) {
        this.failureDescription = failureDescription;
        this.actionText = actionText;
        this.onAction = onAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InitialError) {
                InitialError initialError = (InitialError) obj;
                // All three fields must be non-null, because equals and hashCode call methods on
                // each of them.
                if (this.failureDescription.equals(initialError.failureDescription) && this.actionText.equals(initialError.actionText) && this.onAction.equals(initialError.onAction)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (description*31 + actionText)*31 + onAction. For hashes 1, 2 and
        // 3 that gives (31+2)*31+3 = 1026.
        return this.onAction.hashCode() + (this.failureDescription.hashCode() * 31 + this.actionText.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // failureTitle always prints as null, because the class has no title field.
        StringBuilder builder = new StringBuilder("InitialError(failureTitle=null, failureDescription=").append(this.failureDescription).append(", actionText=").append(this.actionText).append(", onAction=");
        builder.append(this.onAction);
        builder.append(")");
        return builder.toString();
    }
}
