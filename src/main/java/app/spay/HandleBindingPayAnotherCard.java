/*
 * A BaseState carrying one flag, with value equality: two instances are equal when their
 * needUpdateBinding values match.
 */
package app.spay;

public final class HandleBindingPayAnotherCard extends BaseState {
    public final boolean needUpdateBinding;

    public HandleBindingPayAnotherCard(boolean bl) {
        this.needUpdateBinding = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof HandleBindingPayAnotherCard) {
            HandleBindingPayAnotherCard other = (HandleBindingPayAnotherCard)object;
            if (this.needUpdateBinding == other.needUpdateBinding) return true;
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        boolean bl = this.needUpdateBinding;
        // Gives 1 for true and 0 for false, so equal objects always share a hash.
        if (bl) return 1;
        return bl ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "HandleBindingPayAnotherCard(needUpdateBinding=" + this.needUpdateBinding + ')';
    }
}
