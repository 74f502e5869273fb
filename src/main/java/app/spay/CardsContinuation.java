package app.spay;

import continuations.ContinuationImpl;

public final class CardsContinuation extends ContinuationImpl {
    public CardsLoader savedLoader;
    public Object result;
    public int label;
    public final CardsLoader loader;

    public CardsContinuation(CardsLoader cardsLoader, ContinuationImpl continuation) {
        this.loader = cardsLoader;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadCards(null, this);
    }
}
