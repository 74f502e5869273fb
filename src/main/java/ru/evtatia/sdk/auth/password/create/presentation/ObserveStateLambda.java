package ru.evtatia.sdk.auth.password.create.presentation;

import base.Unit;

import continuation.Continuation;

import coroutines.SuspendLambda;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import notice.Notice;
import notice.NoticeStore;

import ru.evtatia.sdk.kassa.payments.model.mapper.ResultUtils;

/**
 * Suspend block that forwards each Notice it receives to the captured store. L$0 carries the
 * notice from create or invoke into invokeSuspend.
 */
public final class ObserveStateLambda extends SuspendLambda implements Function2 {
    public Object L$0;
    public final NoticeStore $store;

    public ObserveStateLambda(NoticeStore store, Continuation continuation) {
        super(2, continuation);
        this.$store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveStateLambda observeStateLambda = new ObserveStateLambda(this.$store, continuation);
        // The argument must be copied into L$0. Otherwise invokeSuspend would call dispatchTo on
        // null.
        observeStateLambda.L$0 = obj;
        return observeStateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Notice notice = (Notice) obj;
        Continuation continuation = (Continuation) obj2;
        ObserveStateLambda observeStateLambda = new ObserveStateLambda(this.$store, continuation);
        observeStateLambda.L$0 = notice;
        Unit unit = Unit.INSTANCE;
        observeStateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any notice is dispatched.
        ResultUtils.throwOnFailure(obj);
        ((Notice) this.L$0).dispatchTo(this.$store);
        return Unit.INSTANCE;
    }
}
