/*
 * Screen action carrying whether the agreement checkbox is checked. Actions are compared by that
 * value alone, so two actions with the same state are equal.
 */
package app.spay;

public final class CheckBoxAgreementStatus extends ScreenAction {
    public final boolean isChecked;

    public CheckBoxAgreementStatus(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckBoxAgreementStatus)) {
            return false;
        }
        CheckBoxAgreementStatus keyFobSystem = (CheckBoxAgreementStatus) obj;
        return isChecked == keyFobSystem.isChecked;
    }

    @Override
    public final int hashCode() {
        return isChecked ? 1 : 0;
    }

    @Override
    public final String toString() {
        // The printed name differs from the class name and starts with "Update", so logs show
        // UpdateCheckBoxAgreementStatus.
        return "UpdateCheckBoxAgreementStatus(isChecked=" + isChecked + ')';
    }
}
