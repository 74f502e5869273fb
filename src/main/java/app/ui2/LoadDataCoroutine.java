/*
 * A Kotlin suspend lambda with two bodies, chosen by value, and neither body suspends. Kind 0
 * either requests focus on a FocusHandle or hides the keyboard, depending on clear. Kind 1 passes
 * an h6_2 source, its receiver's u list and clear to h6_2.b, then calls d with that list's size.
 * create copies the captured fields into a fresh instance for each run, and invoke runs that
 * instance to completion immediately.
 */
package app.ui2;

import app.state2.StateProvider;

import base.Unit;

import coroutineimpl.SuspendLambda;

import coroutineintrinsics.SuspendMarker;

import coroutines.Continuation;

import focus.FocusHandle;

import functions.Function2;

import platform.KeyboardController;
import platform.LocationProvider2;

import ru.fp.sdk.corext.h6_2;
import ru.fp.sdk.corext.l7_2;

public final class LoadDataCoroutine extends SuspendLambda implements Function2 {
    /**
     * Is 0 for the focus and keyboard body and 1 for the h6_2 body; it is set by the constructor
     * and stays fixed.
     */
    public final int value;
    public final Object subject;
    public final boolean clear;
    /**
     * Kind 0 stores its FocusHandle here; kind 1 leaves it unset until create stores the
     * coroutine's receiver in it.
     */
    public Object target;

    public LoadDataCoroutine(boolean clear, FocusHandle focusHandle, KeyboardController keyboardController, Continuation continuation) {
        super(2, continuation);
        this.value = 0;
        this.clear = clear;
        this.target = focusHandle;
        this.subject = keyboardController;
    }

    /**
     * Builds the instance that actually runs. Kind 0 copies the captured handle and controller;
     * kind 1 copies source and clear and takes obj as its receiver, so each invocation works on
     * its own instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.value) {
            case 0:
                return new LoadDataCoroutine(this.clear, (FocusHandle) this.target, (KeyboardController) this.subject, continuation);
            default:
                LoadDataCoroutine loadDataCoroutine = new LoadDataCoroutine((h6_2) this.subject, this.clear, continuation);
                loadDataCoroutine.target = obj;
                return loadDataCoroutine;
        }
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.value) {
            case 0:
                {
                    // The result of invokeSuspend is dropped and Unit is returned; this holds
                    // because both bodies return Unit and never the suspended marker.
                    LoadDataCoroutine coroutine = (LoadDataCoroutine) create((StateProvider) obj, (Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    LoadDataCoroutine coroutine = (LoadDataCoroutine) create((l7_2) obj, (Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.value) {
            case 0:
                {
                    SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
                    ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);
                    // With clear set, the handle gets focus; otherwise the keyboard is hidden, and
                    // a null controller makes this branch do nothing.
                    if (this.clear) {
                        ((FocusHandle) this.target).requestFocus();
                    } else {
                        KeyboardController keyboardController = (KeyboardController) this.subject;
                        if (keyboardController != null) {
                            ((LocationProvider2) keyboardController).hide();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
                    ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);
                    l7_2 state = (l7_2) this.target;
                    // state.u is read again afterwards, so d receives the list's size as it is
                    // after h6_2.b has run.
                    h6_2.b((h6_2) this.subject, state.u, this.clear);
                    state.d(state.u.size());
                    return Unit.INSTANCE;
                }
        }
    }

    public LoadDataCoroutine(h6_2 source, boolean clear, Continuation continuation) {
        super(2, continuation);
        this.value = 1;
        this.subject = source;
        this.clear = clear;
    }
}
