/*
 * Stores the resume state for CardsLoader.loadCards as a coroutine continuation. invokeSuspend
 * records the result, flags the resume in the sign bit of label and calls loadCards again with
 * itself.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardsContinuation extends ContinuationImpl {
    public CardsLoader savedLoader;
    public Object result;
    public int label;
    public final CardsLoader loader;

    public CardsContinuation(CardsLoader cardsLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = cardsLoader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadCards(null, this);
    }
}
