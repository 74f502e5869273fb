package ru.evtatia.sdk.auth.password.enter.presentation;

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
public final class EnterPasswordStateLambda extends SuspendLambda implements Function2 {
    public Object L$0;
    public final NoticeStore store;

    public EnterPasswordStateLambda(NoticeStore store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EnterPasswordStateLambda enterPasswordStateLambda = new EnterPasswordStateLambda(this.store, continuation);
        // The argument must be stored in L$0 before invokeSuspend runs, because dispatchTo is
        // called on it.
        enterPasswordStateLambda.L$0 = obj;
        return enterPasswordStateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Notice notice = (Notice) obj;
        Continuation continuation = (Continuation) obj2;
        EnterPasswordStateLambda enterPasswordStateLambda = new EnterPasswordStateLambda(this.store, continuation);
        enterPasswordStateLambda.L$0 = notice;
        Unit unit = Unit.INSTANCE;
        // Runs the body on a fresh instance, so concurrent notices never share L$0.
        enterPasswordStateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the notice is dispatched.
        ResultUtils.throwOnFailure(obj);
        ((Notice) this.L$0).dispatchTo(this.store);
        return Unit.INSTANCE;
    }
}
