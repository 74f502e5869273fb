/*
 * Three coroutine bodies share one class, and branch picks which one runs. Branch 0 closes an
 * optional u2.c2_2 session and then calls a callback. Branch 1 posts an UnbindAction for a linked
 * card and payment instrument to the view model. Branch 2 adds to a progress object each item from
 * a state set that it does not already list and that is not excluded. Invoke always builds a fresh
 * copy through create and runs it with yb.d0_2.a, so each run starts from the captured values.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import android.os.Parcelable;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.model.LinkedCard;
import ru.evtatia.sdk.kassa.payments.model.PaymentInstrument;
import ru.evtatia.sdk.kassa.payments.model.mapper.ResultKt;
import ru.evtatia.sdk.kassa.payments.unbind.UnbindAction;

/**
 * Coroutine bodies of the auth screen effects; the branch field selects which one runs.
 */
public final class AuthFlowCoroutine extends fc.i_2 implements nc.m_2 {

    /**
     * Its type depends on branch: a u2.c2_2 in branch 0, a LinkedCard in branch 1, and a u5.n_2 in
     * branch 2.
     */
    public final Object value;
    /**
     * Its type depends on branch: a Function0 in branch 0, a PaymentInstrument in branch 1, and an
     * s1.p in branch 2.
     */
    public final Object extra;

    /**
     * In branch 0 this stays null until create stores the scope argument in it. In branches 1 and
     * 2 it holds the view model or the d1.b1_2 state given at construction.
     */
    public Object holder;
    public final int branch;

    public AuthFlowCoroutine(u2.c2_2 session, Function0 callback, dc.c_2 continuation) {
        super(2, continuation);
        branch = 0;
        this.value = session;
        this.extra = callback;
    }

    /**
     * Branch is taken directly from mode. Create then keeps 1 and maps every other value to 2.
     */
    public AuthFlowCoroutine(Object holder, Object value, Parcelable extra, dc.c_2 continuation, int mode) {
        super(2, continuation);
        branch = mode;
        this.holder = holder;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        switch (branch) {
            case 0:
                // Branch 0 casts the first argument to ThemedLayout, and create copies it into
                // holder. The other branches cast it to jf.y_2 and then ignore it.
                return ((AuthFlowCoroutine) create((ThemedLayout) o1, (dc.c_2) o2)).invokeSuspend(yb.d0_2.a);
            case 1:
                return ((AuthFlowCoroutine) create((jf.y_2) o1, (dc.c_2) o2)).invokeSuspend(yb.d0_2.a);
            default:
                return ((AuthFlowCoroutine) create((jf.y_2) o1, (dc.c_2) o2)).invokeSuspend(yb.d0_2.a);
        }
    }

    @Override
    public dc.c_2 create(Object o, dc.c_2 continuation) {
        switch (branch) {
            case 0 -> {
                AuthFlowCoroutine coroutine = new AuthFlowCoroutine((u2.c2_2) value, (Function0) extra, continuation);
                // Only branch 0 keeps the scope argument, which invokeSuspend needs as a non-null
                // holder.
                coroutine.holder = o;
                return coroutine;
            }
            case 1 -> {
                return new AuthFlowCoroutine((zi.h_2) holder, (LinkedCard) value, (PaymentInstrument) extra, continuation, 1);
            }
            default -> {
                return new AuthFlowCoroutine((d1.b1_2) holder, (u5.n_2) value, (s1.p) extra, continuation, 2);
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (branch) {
            case 0 -> {
                Object suspended = ec.a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);

                ThemedLayout themedInstance = (ThemedLayout) this.holder;
                // A null holder in branch 0 throws androidx.fragment.app.d0_2, so the callback is
                // never called.
                if (themedInstance == null) {
                    throw new androidx.fragment.app.d0_2();
                }

                u2.c2_2 currentSession = (u2.c2_2) value;
                // The session is optional. When present, it is cast to u2.f1_2 and its a() runs
                // before the callback.
                if (currentSession != null) {
                    ((u2.f1_2) currentSession).a();
                }

                ((Function0) extra).invoke();
                return yb.d0_2.a;
            }
            case 1 -> {
                Object suspended = ec.a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);

                ((zi.h_2) holder).e(new UnbindAction((LinkedCard) value, (PaymentInstrument) extra));
                return yb.d0_2.a;
            }
            default -> {
                Object suspended = ec.a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);

                // This is branch 2. The state value is read once as a Set, and each element is
                // checked against both the progress object's current list and the excluded
                // collection.
                d1.b1_2 state = (d1.b1_2) holder;
                Iterable<t5.i_2> checkItems = (Set) state.getValue();

                t5.i0_2 progress = (u5.n_2) value;
                s1.p excluded = (s1.p) extra;
                for (t5.i_2 item : checkItems) {
                    // Only items that are in neither collection are added. For example, with a set
                    // of {A, B, C}, a list holding A and B excluded, only C is passed to c. The
                    // list is re-read on every iteration, so it sees items added earlier in the
                    // loop.
                    if (!((List) progress.b().e.a.getValue()).contains(item) && !excluded.contains(item)) {
                        progress.b().c(item);
                    }
                }
                return yb.d0_2.a;
            }
        }
    }
}
