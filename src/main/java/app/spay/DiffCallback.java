/*
 * List diff callback serving two item types chosen by kind. Kind 0 compares HintHelperItem by id,
 * and any other kind compares BnplGraphSection by isCurrentPayment.
 */
package app.spay;

public final class DiffCallback extends BaseDiffCallback {
    public final int kind;

    public DiffCallback(int i) {
        this.kind = i;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Contents and identity use the same test, so a change to other fields of an item
                // with the same id is not reported as a content change.
                return ((HintHelperItem) obj).id.equals(((HintHelperItem) obj2).id);
            default:
                return ((BnplGraphSection) obj).isCurrentPayment == ((BnplGraphSection) obj2).isCurrentPayment;
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((HintHelperItem) obj).id.equals(((HintHelperItem) obj2).id);
            default:
                return ((BnplGraphSection) obj).isCurrentPayment == ((BnplGraphSection) obj2).isCurrentPayment;
        }
    }
}
