/*
 * Two-argument suspend lambda that pulls the currency code out of an OrderScreenDataResponse, or
 * returns null when any link in the response chain is missing. create binds the first argument to
 * a fresh instance and invoke runs that instance at once; the body returns without suspending.
 */
package app.spay;

import spay.sdk.domain.model.response.OrderScreenDataResponse;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class OrderScreenSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    
    public Object response;

    /**
     * The int is the arity handed to SuspendLambda; create always passes 2.
     */
    public OrderScreenSuspendLambda(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        
        // Each call builds a new instance, so separate invocations never share the response field.
        OrderScreenSuspendLambda orderScreenSuspendLambda = new OrderScreenSuspendLambda(2, continuation);
        
        orderScreenSuspendLambda.response = obj;

        return orderScreenSuspendLambda;
    }

    @Override
    public final Object invoke(Object result, Object obj2) {
        return ((OrderScreenSuspendLambda) create(result, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        
        // A failed result is rethrown here before any field is read.
        kotlin.ResultKt.throwOnFailure(result);

        // A non-null argument of another type fails this cast with a ClassCastException; a null
        // simply leads to null at the end.
        OrderScreenDataResponse data = (OrderScreenDataResponse) this.response;
        // Each nullable link (response, card list, order info, amount) is checked in turn. For
        // example, a response that has cards but no orderInfo returns null instead of throwing.
        if (data != null) {

            ListOfCardsResponseBody listOfCardsResponseBody = data.getListOfCardsResponseBody();
            if (listOfCardsResponseBody != null) {

                ListOfCardsResponseBody.OrderInfo orderInfo = listOfCardsResponseBody.getOrderInfo();

                if (orderInfo != null) {
                    ListOfCardsResponseBody.OrderInfo.OrderAmount orderAmount = orderInfo.getOrderAmount();
                    if (orderAmount != null) {
                        return orderAmount.getCurrency();
                    }
                }
            }
        }

        return null;
    }
}
