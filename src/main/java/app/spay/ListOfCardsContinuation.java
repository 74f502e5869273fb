/*
 * Keeps the suspended state of CardsRepository.loadListOfCards, including the request body built
 * before suspending. invokeSuspend records the resumed value, sets the resume flag bit in label
 * and calls loadListOfCards again with this continuation.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import spay.sdk.domain.model.request.ListOfCardsRequestBody;

public final class ListOfCardsContinuation extends ContinuationImpl {
    public CardsRepository savedRepository;
    public ListOfCardsRequestBody requestBody;
    public Object result;
    public int label;
    public final CardsRepository repository;

    public ListOfCardsContinuation(CardsRepository cardsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = cardsRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadListOfCards(null, this);
    }
}
