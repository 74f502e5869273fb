/*
 * Two-argument suspend lambda that reads the currency of an order amount from an
 * OrderScreenDataResponse. The create method stores the first argument as response on a new
 * instance, and invoke runs that copy's body straight away without suspending.
 */
package app.spay;

import spay.sdk.domain.model.response.OrderScreenDataResponse;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class OrderCurrencySuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        /**
         * Set by create and cast to OrderScreenDataResponse in invokeSuspend, so a value of
         * another type throws ClassCastException.
         */
        public Object response;

        public OrderCurrencySuspend(int i, kotlin.coroutines.Continuation continuation) {
            super(i, continuation);
        }

        @Override // nc.Function2
        public final Object invoke(Object obj, Object obj2) {
            return ((OrderCurrencySuspend) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
            // The arity 2 matches the two arguments invoke takes; the second one is the completion
            // continuation.
            OrderCurrencySuspend lambda = new OrderCurrencySuspend(2, continuation);
            lambda.response = obj;
            return lambda;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows when the resume value carries a failure, before the response is read.
            kotlin.ResultKt.throwOnFailure(obj);
            OrderScreenDataResponse orderScreenDataResponse = (OrderScreenDataResponse) this.response;
            // Walks from the response to the card list body, then the order info, then the order
            // amount. A null at any step returns null, so the result is either the currency or
            // null.
            if (orderScreenDataResponse != null) {
                ListOfCardsResponseBody listOfCardsResponseBody = orderScreenDataResponse.getListOfCardsResponseBody();
                if (listOfCardsResponseBody != null) {
                    ListOfCardsResponseBody.OrderInfo orderInfo = listOfCardsResponseBody.getOrderInfo();
                    if (orderInfo != null) {
                        ListOfCardsResponseBody.OrderInfo.OrderAmount orderAmount = orderInfo.getOrderAmount();
                        if (orderAmount != null) {
                            return orderAmount.getCurrency();
                        }
                        return null;
                    }
                    return null;
                }
                return null;
            }
            return null;
        }
    }
