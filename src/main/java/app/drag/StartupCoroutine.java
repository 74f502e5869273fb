/*
 * Four small suspend lambdas share one class, and phase picks among them. Phase 0 dismisses an
 * Environment2 when its Boolean is false. Phase 1 passes its Boolean and RescheduleReceiver to
 * PackageManagerHelper.setComponentEnabled. Phase 2 registers or unregisters every listener found
 * in a ConcurrentHashMap reached from an s9_2. Phase 3 tries to bind MobileSdkService, hands a
 * bind failure to wb_2.c, and writes one of two states into a MutableState. Phases 0 and 1 receive
 * the Boolean on each call through create, while phases 2 and 3 capture it at construction.
 */
package app.drag;

import app.ui.Environment2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import flows.MutableState;

import app.spay.r10;

import ru.fp.sdk.corext.a7_2;
import ru.fp.sdk.corext.b2_2;
import ru.fp.sdk.corext.fl;
import ru.fp.sdk.corext.g4_2;
import ru.fp.sdk.corext.g5_2;
import ru.fp.sdk.corext.manifest.MobileSdkService;
import ru.fp.sdk.corext.oh_2;
import ru.fp.sdk.corext.s9_2;
import ru.fp.sdk.corext.tg_2;
import ru.fp.sdk.corext.wb_2;

import common.ContextHolder;

public final class StartupCoroutine extends lambdas.SuspendLambda implements functions.Function2 {

    /**
     * Fixed for each instance; it selects the branch in create, invoke and invokeSuspend. Any
     * value above 2 behaves as phase 3.
     */
    public final int phase;
    /**
     * Not final because create fills it in after construction for phases 0 and 1.
     */
    public boolean enabled;
    /**
     * Holds an Environment2, a Context, an s9_2 or a ValuePair, depending on phase. Each branch
     * casts it without checking.
     */
    public final Object payload;

    /**
     * Used for phases 0 and 1. The arity 2 passed to super matches Function2.
     */
    public StartupCoroutine(Object obj, coroutines.Continuation continuation, int phase) {
        super(2, continuation);
        this.phase = phase;
        this.payload = obj;
    }

    /**
     * Returns a fresh instance each time, so the template's own enabled is never overwritten.
     * Phases 0 and 1 unbox obj into the copy, while phases 2 and 3 copy this.enabled and do not
     * read obj.
     */
    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        switch (this.phase) {
            case 0:
                Environment2 environment2 = (Environment2) this.payload;
                StartupCoroutine startupCoroutine = new StartupCoroutine(environment2, continuation, 0);
                // Unboxing throws NullPointerException if obj is null.
                startupCoroutine.enabled = ((Boolean) obj).booleanValue();
                return startupCoroutine;
            case 1:
                Context context = (Context) this.payload;
                StartupCoroutine startupCoroutine2 = new StartupCoroutine(context, continuation, 1);
                startupCoroutine2.enabled = ((Boolean) obj).booleanValue();
                return startupCoroutine2;
            case 2:
                return new StartupCoroutine(this.enabled, (s9_2) this.payload, continuation);
            default:
                return new StartupCoroutine((text.ValuePair) this.payload, this.enabled, continuation);
        }
    }

    /**
     * Phases 0 and 1 build the copy through create. Phases 2 and 3 construct it directly from the
     * captured flag and payload.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.phase) {
            case 0:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                StartupCoroutine startupCoroutine = (StartupCoroutine) create(bool, (coroutines.Continuation) obj2);
                lang.Unit unit = lang.Unit.INSTANCE;
                // The result of invokeSuspend is not checked and Unit is returned. Every branch of
                // invokeSuspend returns Unit without suspending.
                startupCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                StartupCoroutine startupCoroutine2 = (StartupCoroutine) create(bool2, (coroutines.Continuation) obj2);
                lang.Unit unit2 = lang.Unit.INSTANCE;
                startupCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                app.state2.StateProvider stateProvider = (app.state2.StateProvider) obj;
                coroutines.Continuation continuation = (coroutines.Continuation) obj2;
                StartupCoroutine startupCoroutine3 = new StartupCoroutine(this.enabled, (s9_2) this.payload, continuation);
                lang.Unit unit3 = lang.Unit.INSTANCE;
                startupCoroutine3.invokeSuspend(unit3);
                return unit3;
            default:
                app.state2.StateProvider stateProvider2 = (app.state2.StateProvider) obj;
                coroutines.Continuation continuation2 = (coroutines.Continuation) obj2;
                StartupCoroutine startupCoroutine4 = new StartupCoroutine((text.ValuePair) this.payload, this.enabled, continuation2);
                lang.Unit unit4 = lang.Unit.INSTANCE;
                startupCoroutine4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object bind;
        switch (this.phase) {
            case 0:
                intrinsics.CoroutineSingletons suspended3 = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);
                // Only false dismisses. True leaves the Environment2 as it is.
                if (!this.enabled) {
                    ((Environment2) this.payload).dismiss();
                }
                return lang.Unit.INSTANCE;
            case 1:
                intrinsics.CoroutineSingletons suspended2 = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);
                utils.PackageManagerHelper.setComponentEnabled((Context) this.payload, RescheduleReceiver.class, this.enabled);
                return lang.Unit.INSTANCE;
            case 2:
                s9_2 collector = (s9_2) this.payload;
                // The r10 reached here has its field cast to ConcurrentHashMap, and the cast
                // throws ClassCastException if that field holds another type.
                r10 paymentApiClient = collector.d;
                intrinsics.CoroutineSingletons suspended4 = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);

                // True registers the listener of every map value and false unregisters each of
                // them. Iterating values() of a ConcurrentHashMap is weakly consistent: entries
                // changed during the loop may or may not be seen, and no
                // ConcurrentModificationException is thrown.
                if (this.enabled) {
                    Collection values = ((ConcurrentHashMap) paymentApiClient.d).values();
                    Iterator it = values.iterator();
                    while (it.hasNext()) {
                        oh_2 listener = ((g4_2) it.next()).b;
                        // Each listener is registered with its own c field, the constant 5000 and
                        // the Handler held by tg_2.b.
                        listener.b.registerListener(listener, listener.c, 5000, (Handler) tg_2.b.getValue());
                    }
                } else {
                    Collection values2 = ((ConcurrentHashMap) paymentApiClient.d).values();
                    Iterator it2 = values2.iterator();
                    while (it2.hasNext()) {
                        oh_2 listener2 = ((g4_2) it2.next()).b;
                        listener2.b.unregisterListener(listener2);
                    }
                }
                return lang.Unit.INSTANCE;
            default:
                intrinsics.CoroutineSingletons suspended5 = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);
                text.ValuePair state = (text.ValuePair) this.payload;
                // The r10 taken from state.second supplies both the Context, from its
                // ContextHolder, and the fl object handed to bindService.
                r10 licenseManager = (r10) state.second;
                // Flag 1 is Context.BIND_AUTO_CREATE. CancellationException is rethrown so
                // coroutine cancellation still propagates. Every other Throwable is caught and
                // turned into the value of bind.
                try {
                    Context context = (Context) ((ContextHolder) licenseManager.b).value;
                    bind = context.bindService(new Intent(context, MobileSdkService.class), (fl) licenseManager.d, 1);
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable th) {
                    bind = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(th);
                }
                // exceptionOrNull reads bind as a Result. A bind that returns false normally is
                // not an error here.
                Throwable error = lang.Result.exceptionOrNull(bind);

                // Rebuilds the string from the bytes picked at the step offsets below.
                byte[] firstChars = {77, 70, -13, -99, -119, 111, 19, 21, -107, -124, 98, -76, 117, 105, 113, 38, -76, 108,
                        -43, 44, 87, -60, 101, 17, 115, 31, 83, -10, 30, 100, 19, -104, 107, 67, 43, 94, -71};
                // The step list is used once. After its nine steps run out, the index moves on
                // only by what appendByte returns.
                ArrayList firstChunk = new ArrayList();
                int firstIndex = 0;
                Integer[] firstRepeatedChunkSequence = {4, 4, 2, 3, 4, 3, 2, 2, 4};
                List firstRepeatedChunk = ru.evtatia.sdk.kassa.payments.model.mapper.j.C(firstRepeatedChunkSequence);
                {
                    int firstCount = 0;
                    // The loop stops once the index reaches 37, which is the length of firstChars.
                    while (firstCount < 37) {
                        firstCount = decode.ByteDecoder.appendByte(firstChars[firstCount], firstChunk, firstCount, 1);
                        if (firstIndex < firstRepeatedChunk.size()) {
                            firstCount += ((Number) firstRepeatedChunk.get(firstIndex)).intValue();
                            ++firstIndex;
                        }
                    }
                }
                byte[] result = collections.ByteArrayUtils.toByteArray(firstChunk);
                Charset charset = charsets.Charsets.UTF_8;
                // Both rebuilt strings are decoded as UTF-8.
                String firstString = new String(result, charset);

                byte[] secondChars = {102, -107, 6, 97, -4, 8, 105, -51, -98, 24, 108, 36, -31, 115, -59, 101, 62, -2, -16,
                        100, 36, 81, 32, 52, 82, 113, -26, 116, 73, -38, 82, 111, 90, 21, -87, 32, -69, 7, 115, 126,
                        -23, -61, 116, -83, -100, 97, -97, 121, 114, -8, 11, 116, 53, -22, -61, 32, 105, -79, -24,
                        115, 24, -109, -11, -74, 101, -67, -75, -7, 83, 114, -128, 2, 84, 118, 69, -13, -32, -32,
                        105, 85, 30, 47, 25, 99, 101, 44, 32, 115, 101, 114, 118, 105, 99, 101, 32, 119, 105, 108,
                        108, 32, 110, 111, 116, 32, 98, 101, 32, 97, 118, 97, 105, 108, 97, 98, 108, 101};
                ArrayList secondChunk = new ArrayList();
                {
                    int secondIndex = 0;
                    Integer[] secondRepeatedChunkSequence = {2, 2, 3, 4, 3, 2, 4, 3, 3, 2, 3, 2, 2, 2, 3, 3, 4, 4, 3, 4, 4};
                    int secondCount = 0;
                    List secondRepeatedChunk = ru.evtatia.sdk.kassa.payments.model.mapper.j.C(secondRepeatedChunkSequence);
                    // The bound 116 equals the length of secondChars. The 21 steps apply only to
                    // the first 21 picks.
                    while (secondCount < 116) {
                        secondCount = decode.ByteDecoder.appendByte(secondChars[secondCount], secondChunk, secondCount, 1);
                        if (secondIndex < secondRepeatedChunk.size()) {
                            secondCount += ((Number) secondRepeatedChunk.get(secondIndex)).intValue();
                            secondIndex++;
                        }
                    }
                }
                byte[] result2 = collections.ByteArrayUtils.toByteArray(secondChunk);
                String secondString = new String(result2, charset);

                // wb_2.c is called only when bindService threw. A normal return skips it, whether
                // true or false.
                if (error != null) {
                    wb_2.c(firstString, secondString, error, false);
                }
                // The enabled flag captured at construction picks b2_2.a when true and a7_2.b when
                // false, whether or not the bind succeeded.
                Object initializationState = this.enabled ? b2_2.a : a7_2.b;
                MutableState mutableState = ((g5_2) state.first).c;
                // getClass throws NullPointerException here if the state is null, before
                // updateState runs.
                mutableState.getClass();
                mutableState.updateState(null, initializationState);
                return lang.Unit.INSTANCE;
        }
    }

    /**
     * Used for phase 3. It captures the flag at construction instead of through create.
     */
    public StartupCoroutine(text.ValuePair pair, boolean z, coroutines.Continuation continuation) {
        super(2, continuation);
        this.phase = 3;
        this.payload = pair;
        this.enabled = z;
    }

    /**
     * Used for phase 2. Like the phase 3 constructor, it captures the flag and the payload
     * directly.
     */
    public StartupCoroutine(boolean z, s9_2 collector, coroutines.Continuation continuation) {
        super(2, continuation);
        this.phase = 2;
        this.enabled = z;
        this.payload = collector;
    }
}
