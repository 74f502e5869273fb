/*
 * Suspend lambda that picks the payment card to select and then rebuilds the set of hint items
 * shown to the user. Candidates come from the response held in the view model's toolsHolder. With
 * useInitialTools set it takes the first listed tool. Otherwise it takes the card already stored
 * in the outcomes, then the first priority card, then the first listed tool. A chosen card is
 * written into the outcome state. The view model's priority pairs are then mapped to
 * HintHelperItem objects and published as a set, and the lambda returns the chosen tool, or null
 * if none was found.
 */
package app.spay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import collections.ByteArrayUtils;
import collections.CollectionUtils;
import continuations.SuspendLambda;
import core.Unit;
import coroutines.Continuation;
import flow.MutableState;
import flow.StateHolder;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class SelectToolAction extends SuspendLambda implements Function2 {
    public final CheckoutViewModel viewModel;

    public SelectToolAction(CheckoutViewModel checkoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectToolAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListOfCardsResponseBody listOfCardsResponseBody = (ListOfCardsResponseBody) obj;
        Continuation continuation = (Continuation) obj2;
        // Each call builds a fresh lambda and runs it at once with Unit as the resumed value; the
        // response argument is only cast and is not read, since the tools come from toolsHolder.
        return new SelectToolAction(this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);
        CheckoutViewModel checkoutViewModel = this.viewModel;
        SPayStorage sPayStorage = checkoutViewModel.storage;
        StateHolder stateHolder = checkoutViewModel.toolsHolder;
        ListOfCardsResponseBody.PaymentToolInfo.Tool tool;
        // With useInitialTools set, any card already selected in the outcomes is ignored.
        if (checkoutViewModel.useInitialTools) {
            ListOfCardsResponseBody listOfCardsResponseBody = (ListOfCardsResponseBody) stateHolder.flow.getValue();
            ListOfCardsResponseBody.PaymentToolInfo paymentToolInfo;
            List<ListOfCardsResponseBody.PaymentToolInfo.Tool> toolList;
            if (listOfCardsResponseBody != null && (paymentToolInfo = listOfCardsResponseBody.getPaymentToolInfo()) != null
                    && (toolList = paymentToolInfo.getToolList()) != null) {
                // A null response, tool info or list gives null, but an empty list makes get(0)
                // throw IndexOutOfBoundsException.
                tool = toolList.get(0);
            } else {
                tool = null;
            }
        } else {
            // Requires storage to be an OutcomeStore; a card selected earlier wins over any
            // priority flag.
            tool = ((Outcome) ((OutcomeStore) sPayStorage).outcomes.flow.getValue()).selectedCard;
            if (tool == null) {
                // Fall back to the card marked as priority, then to the first card
                ListOfCardsResponseBody listOfCardsResponseBody2 = (ListOfCardsResponseBody) stateHolder.flow.getValue();
                ListOfCardsResponseBody.PaymentToolInfo paymentToolInfo2;
                Iterable toolList2;
                if (listOfCardsResponseBody2 != null && (paymentToolInfo2 = listOfCardsResponseBody2.getPaymentToolInfo()) != null
                        && (toolList2 = paymentToolInfo2.getToolList()) != null) {
                    // Linear scan that stops at the first tool whose getPriorityCard is true, and
                    // leaves next as null when none is; for tools [A, B(priority), C(priority)] it
                    // picks B.
                    Iterator it = toolList2.iterator();
                    Object next;
                    do {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (!((ListOfCardsResponseBody.PaymentToolInfo.Tool) next).getPriorityCard());
                    tool = (ListOfCardsResponseBody.PaymentToolInfo.Tool) next;
                } else {
                    tool = null;
                }
                // Reached when there is no priority card or no list; an empty list again throws at
                // get(0).
                if (tool == null) {
                    ListOfCardsResponseBody listOfCardsResponseBody3 = (ListOfCardsResponseBody) stateHolder.flow.getValue();
                    ListOfCardsResponseBody.PaymentToolInfo paymentToolInfo3;
                    List<ListOfCardsResponseBody.PaymentToolInfo.Tool> toolList3;
                    if (listOfCardsResponseBody3 != null && (paymentToolInfo3 = listOfCardsResponseBody3.getPaymentToolInfo()) != null
                            && (toolList3 = paymentToolInfo3.getToolList()) != null) {
                        tool = toolList3.get(0);
                    } else {
                        tool = null;
                    }
                }
            }
        }
        // When no tool is found, the outcome state is left unchanged.
        if (tool != null) {
            OutcomeStore outcomeStore = (OutcomeStore) sPayStorage;
            MutableState outcomeState = outcomeStore.outcomeState;
            // The new outcome is derived from the current value with the chosen tool passed in,
            // rather than built from scratch.
            outcomeState.updateState(null, Outcome.copy((Outcome) outcomeState.getValue(), null, tool, false, 5));
        }
        Iterable pairs = checkoutViewModel.hintSource.getPairs();
        MutableState mutableState = checkoutViewModel.hintsState;
        // The list is presized from the number of pairs, with 10 as the default when
        // collectionSizeOrDefault cannot tell the size.
        ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(pairs, 10));
        for (PriorityPair priorityPair : (Iterable<PriorityPair>) pairs) {
            arrayList.add(new HintHelperItem(priorityPair.priority, priorityPair.text));
        }
        // The items become a set before they are published, so duplicates collapse as far as
        // HintHelperItem's equality allows.
        Set set = ByteArrayUtils.toSet(arrayList);
        mutableState.updateState(null, set);
        return tool;
    }
}
