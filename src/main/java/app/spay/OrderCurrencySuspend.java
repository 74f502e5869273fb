package app.spay;

import spay.sdk.domain.model.response.OrderScreenDataResponse;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

/**
 * Suspend lambda that turns an OrderScreenDataResponse into the currency of its order amount.
 */
public final class OrderCurrencySuspend extends fc.SuspendLambda implements nc.Function2 {
        public Object response;

        public OrderCurrencySuspend(int i, dc.Continuation continuation) {
            super(i, continuation);
        }

        @Override // nc.Function2
        public final Object invoke(Object obj, Object obj2) {
            return ((OrderCurrencySuspend) create(obj, (dc.Continuation) obj2)).invokeSuspend(yb.Unit.INSTANCE);
        }

        @Override
        public final dc.Continuation create(Object obj, dc.Continuation continuation) {
            // Each call gets a fresh lambda holding its own response, so concurrent invocations
            // never share that field.
            OrderCurrencySuspend lambda = new OrderCurrencySuspend(2, continuation);
            lambda.response = obj;
            return lambda;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ec.CoroutineSingletons coroutineSingletons = ec.CoroutineSingletons.COROUTINE_SUSPENDED;
            ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);
            OrderScreenDataResponse orderScreenDataResponse = (OrderScreenDataResponse) this.response;
            // A null response, card list, order info or amount each gives null instead of
            // throwing, so callers must accept a null currency.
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
