/*
 * Suspend lambda with three parameters whose body is chosen by caseIndex, so one class serves six
 * small transforms over pairs of values. The entry point is f. It builds a fresh instance with the
 * same caseIndex, stores the two inputs in firstArg and secondArg, and runs invokeSuspend on that
 * copy at once. None of the bodies suspend. Each returns its value directly, after passing the
 * resume value to c_2.E.
 */
package app.spay;

import com.obtano.massmediablock.direct.R;

import spay.sdk.api.SPaymentTool;
import spay.sdk.domain.model.PayStrategy;

public final class FeatureCheck extends fc.SuspendLambda implements nc.n_2 {
    /**
     * Selects which body f and invokeSuspend run. Case 5 and any value outside 0 to 4 fall to the
     * default branch.
     */
    public final int caseIndex;
    /**
     * These fields hold the inputs that f captures for invokeSuspend. Their types depend on
     * caseIndex and are cast back in the matching branch.
     */
    public Object firstArg;
    public Object secondArg;

    public FeatureCheck(int arity, dc.Continuation completion, int caseIndex) {
        super(arity, completion);
        this.caseIndex = caseIndex;
    }

    @Override 
    public final Object f(Object x, Object y, Object z) {
        dc.Continuation completion = (dc.Continuation) z;
        switch (caseIndex) {
            case 0:
                String kotlinArg = (String) x;
                Outcome mviResult = (Outcome) y;
                // Each case copies the arguments into a new instance rather than onto this one, so
                // separate calls never share firstArg and secondArg.
                FeatureCheck argument = new FeatureCheck(3, completion, 0);
                argument.firstArg = kotlinArg;
                argument.secondArg = mviResult;
                return argument.invokeSuspend(yb.Unit.INSTANCE);
            case 1:
                java.util.Map map = (java.util.Map) x;
                String key = (String) y;
                FeatureCheck mapped = new FeatureCheck(3, completion, 1);
                // Case 1 stores the map in secondArg and the key in firstArg, the reverse of the
                // parameter order. invokeSuspend reads them back the same way.
                mapped.secondArg = map;
                mapped.firstArg = key;
                return mapped.invokeSuspend(yb.Unit.INSTANCE);
            case 2:
                ErrorMapper mapper = (ErrorMapper) x;
                ErrorMapper stockError = (ErrorMapper) y;
                FeatureCheck argument6 = new FeatureCheck(3, completion, 2);
                argument6.firstArg = mapper;
                argument6.secondArg = stockError;
                return argument6.invokeSuspend(yb.Unit.INSTANCE);
            case 3:
                UiText text = (UiText) x;
                PayStrategy res = (PayStrategy) y;
                FeatureCheck argument7 = new FeatureCheck(3, completion, 3);
                argument7.firstArg = text;
                argument7.secondArg = res;
                return argument7.invokeSuspend(yb.Unit.INSTANCE);
            case 4:
                String ts = (String) x;
                UiText banks = (UiText) y;
                FeatureCheck argument2 = new FeatureCheck(3, completion, 4);
                argument2.firstArg = ts;
                argument2.secondArg = banks;
                return argument2.invokeSuspend(yb.Unit.INSTANCE);
            default:
                java.util.Set old = (java.util.Set) x;
                ru.fp.sdk.corext.g3_2 currState = (ru.fp.sdk.corext.g3_2) y;
                FeatureCheck copy = new FeatureCheck(3, completion, 5);
                copy.firstArg = old;
                copy.secondArg = currState;
                return copy.invokeSuspend(yb.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (caseIndex) {
            case 0: {
                // The formatted string is returned in two situations. One is a failed state whose
                // error is a TextErrorMapper or MessageErrorMapper. The other is a text, message
                // or info state. Any other state returns null, including a failed state with
                // another error type.
                ec.CoroutineSingletons coroutineSingletons = ec.CoroutineSingletons.COROUTINE_SUSPENDED;
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);
                String str = (String) firstArg;
                Outcome outcome = (Outcome) secondArg;
                ScreenState2 state = outcome.state;
                if (state instanceof FailedScreenState) {
                    ErrorMapper error = ((FailedScreenState) state).error;
                    if (error instanceof TextErrorMapper || error instanceof MessageErrorMapper) {
                        return ScreenAction.format(str);
                    }
                }
                if (state instanceof TextScreenState) {
                    return ScreenAction.format(str);
                }
                if (state instanceof MessageScreenState) {
                    return ScreenAction.format(str);
                }
                if (state instanceof InfoScreenState) {
                    return ScreenAction.format(str);
                }
                return null;
            }
            case 1: {
                ec.CoroutineSingletons coroutineSingletons = ec.CoroutineSingletons.COROUTINE_SUSPENDED;
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);
                java.util.Map map = (java.util.Map) secondArg;
                String key = (String) firstArg;
                // A null key or map yields null. Otherwise the map value is cast to String, so an
                // absent key returns null and a non-String value throws ClassCastException.
                if (key == null || map == null) {
                    return null;
                }
                return (String) map.get(key);
            }
            case 2: {
                ec.CoroutineSingletons coroutineSingletons = ec.CoroutineSingletons.COROUTINE_SUSPENDED;
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);
                ErrorMapper mapper = (ErrorMapper) firstArg;
                ErrorMapper stockError = (ErrorMapper) secondArg;
                // Prefers the text of stockError when both it and its text are non-null, and
                // otherwise falls back to the text of mapper, which must then be non-null.
                if (stockError != null) {
                    ResourceText stockText = stockError.text();
                    if (stockText != null) {
                        return stockText;
                    }
                }
                return mapper.text();
            }
            case 3: {
                ec.CoroutineSingletons coroutineSingletons = ec.CoroutineSingletons.COROUTINE_SUSPENDED;
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);
                UiText text = (UiText) firstArg;
                PayStrategy res = (PayStrategy) secondArg;
                // Payment-accounts tools always get the empty-string resource, overriding any
                // given text. Other tools keep the given text, or get the pay text when it is
                // null. The value res must be non-null.
                if (res.getToolType() == SPaymentTool.PAYMENT_ACCOUNTS) {
                    text = new ResourceText(R.string.spay_empty_string, zb.EmptyList.INSTANCE);
                } else if (text == null) {
                    text = new ResourceText(R.string.spay_pay_text, zb.EmptyList.INSTANCE);
                }
                return text;
            }
            case 4: {
                ec.CoroutineSingletons coroutineSingletons = ec.CoroutineSingletons.COROUTINE_SUSPENDED;
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);
                String ts = (String) firstArg;
                UiText banks = (UiText) secondArg;
                // True only for a five-character ts when banks is null or equals a new
                // empty-string ResourceText. For example, "12345" with null banks gives true,
                // "1234" gives false, and a null ts gives false.
                return ts != null && ts.length() == 5 && (banks == null || banks.equals(new ResourceText(R.string.spay_empty_string, zb.EmptyList.INSTANCE)));
            }
            default: {
                ec.CoroutineSingletons coroutineSingletons = ec.CoroutineSingletons.COROUTINE_SUSPENDED;
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);
                java.util.Set set = (java.util.Set) firstArg;
                ru.fp.sdk.corext.g3_2 currState = (ru.fp.sdk.corext.g3_2) secondArg;
                // Passes the set and state unchanged to a new c7_2 without inspecting either.
                return new ru.fp.sdk.corext.c7_2(set, currState);
            }
        }
    }
}
