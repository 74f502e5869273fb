package app.spay;

import continuations.SuspendLambda;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;

public final class BnplToggleLambda extends SuspendLambda implements Function2 {
    public boolean value;
    public final int kind;

    public BnplToggleLambda(int n2, Continuation continuation, int n3) {
        this.kind = n3;
        super(n2, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                BnplToggleLambda bnplToggleLambda = new BnplToggleLambda(2, continuation, 0);
                bnplToggleLambda.value = (Boolean)object;
                return bnplToggleLambda;
            }
            default: {
                BnplToggleLambda bnplToggleLambda = new BnplToggleLambda(2, continuation, 1);
                bnplToggleLambda.value = (Boolean)object;
                return bnplToggleLambda;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n2 = this.kind;
        Unit unit = Unit.INSTANCE;
        Boolean flag = (Boolean)object;
        Continuation continuation = (Continuation)object2;
        switch (n2) {
            case 0: {
                BnplToggleLambda bnplToggleLambda = new BnplToggleLambda(2, continuation, 0);
                bnplToggleLambda.value = flag;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(unit);
                return bnplToggleLambda.value;
            }
            default: {
                BnplToggleLambda bnplToggleLambda = new BnplToggleLambda(2, continuation, 1);
                bnplToggleLambda.value = flag;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(unit);
                return bnplToggleLambda.value;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n2 = this.kind;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(object);
        switch (n2) {
            case 0: {
                return this.value;
            }
        }
        return this.value;
    }
}
