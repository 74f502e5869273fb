/*
 * Writes the values of one of two flows into an SloViewHolder, with kind choosing the target. Kind
 * 0 sets the balance text, and any other value sets the merchant name. In both cases the text is
 * resolved against the stored Context before it is set, and the collector always returns Unit
 * without suspending.
 */
package app.spay;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BalanceTextCollector implements FlowCollector {
    public final int kind;
    public final Context $context;
    public final SloViewHolder $this_apply;

    public BalanceTextCollector(SloViewHolder sloViewHolder, Context context, int i) {
        this.kind = i;
        this.$this_apply = sloViewHolder;
        this.$context = context;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // kind also fixes the expected element type: 0 needs ResolvableText and others need
        // MerchantData2. A flow of the wrong type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                ResolvableText resolvableText = (ResolvableText) obj;
                this.$this_apply.balanceView.setText(SpannableUtils.resolveText(resolvableText, this.$context));
                return Unit.INSTANCE;
            default:
                this.$this_apply.nameView.setText(SpannableUtils.resolveText(((MerchantData2) obj).name, this.$context));
                return Unit.INSTANCE;
        }
    }
}
