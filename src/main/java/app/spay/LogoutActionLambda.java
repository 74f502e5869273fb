/*
 * Coroutine block bound to a LogoutViewModel that sends one order action to the view model's
 * reducer, picked by caseIndex. A caseIndex of 0 dispatches DefaultOrderAction, and any other
 * value dispatches FallbackOrderAction. The invoke method makes a fresh copy through create and
 * runs its body at once. The body never suspends and returns Unit after the dispatch.
 */
package app.spay;

public final class LogoutActionLambda extends fc.SuspendLambda implements nc.Function2 {
        public final LogoutViewModel viewModel;
        /**
         * Set at construction and carried into each copy by create. Only 0 is special, so any
         * nonzero value behaves like 1.
         */
        public final int caseIndex;

        public LogoutActionLambda(LogoutViewModel viewModel, dc.Continuation continuation, int caseIndex) {
            super(2, continuation);
            this.caseIndex = caseIndex;
            this.viewModel = viewModel;
        }

        @Override // nc.Function2
        public final Object invoke(Object obj, Object obj2) {
            switch (caseIndex) {
                case 0: {
                    app.state2.CoroutineScope scope = (app.state2.CoroutineScope) obj;
                    dc.Continuation completion = (dc.Continuation) obj2;
                    // Both branches do the same thing. The create method does not use the scope
                    // argument, so only the completion reaches the new instance.
                    return ((LogoutActionLambda) create(scope, completion)).invokeSuspend(yb.Unit.INSTANCE);
                }
                default: {
                    app.state2.CoroutineScope scope = (app.state2.CoroutineScope) obj;
                    dc.Continuation completion = (dc.Continuation) obj2;
                    return ((LogoutActionLambda) create(scope, completion)).invokeSuspend(yb.Unit.INSTANCE);
                }
            }
        }

        @Override
        public final dc.Continuation create(Object obj, dc.Continuation continuation) {
            switch (caseIndex) {
                case 0: {
                    return new LogoutActionLambda(viewModel, continuation, 0);
                }
                default: {
                    // Any nonzero caseIndex becomes 1 in the copy.
                    return new LogoutActionLambda(viewModel, continuation, 1);
                }
            }
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            switch (caseIndex) {
                case 0: {
                    ec.CoroutineSingletons coroutineSingletons = ec.CoroutineSingletons.COROUTINE_SUSPENDED;
                    ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);
                    // The reducer is declared as ColorUtils but is cast to SPayRepository to
                    // dispatch, so a reducer of any other type throws ClassCastException.
                    ColorUtils reducer = viewModel.reducer;
                    DefaultOrderAction keyHandlerSpannable = DefaultOrderAction.INSTANCE;
                    ((SPayRepository) reducer).dispatch(keyHandlerSpannable);
                    return yb.Unit.INSTANCE;
                }
                default: {
                    ec.CoroutineSingletons coroutineSingletons = ec.CoroutineSingletons.COROUTINE_SUSPENDED;
                    ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);
                    ColorUtils reducer = viewModel.reducer;
                    FallbackOrderAction action = FallbackOrderAction.INSTANCE;
                    ((SPayRepository) reducer).dispatch(action);
                    return yb.Unit.INSTANCE;
                }
            }
        }
    }
