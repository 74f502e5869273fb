/*
 * Removes value from a stored string set, "exceptions" for variant 0 and "keywords" for any other,
 * then calls onDone. SetsKt.minus builds a new set without value, so removing an absent value
 * writes back the same contents and still calls onDone.
 */
package app.block;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class KeywordsUpdateAction implements Function0 {
    public final int variant;
    public final String value;
    public final Function0 onDone;

    public KeywordsUpdateAction(String str, Function0 function0, int i) {
        this.variant = i;
        this.value = str;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    BlockUtils.putStringSet("exceptions", SetsKt.minus(BlockUtils.getStringSet("exceptions"), this.value));
                    // Called only after the write, so onDone sees the updated set.
                    this.onDone.invoke();
                    break;
                }
            default:
                {
                    BlockUtils.putStringSet("keywords", SetsKt.minus(BlockUtils.getStringSet("keywords"), this.value));
                    this.onDone.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
