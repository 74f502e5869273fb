/*
 * Packs several unrelated callback roles into one class: each interface method casts source and
 * target to the types it needs, so an instance is only usable through the interface it was built
 * for. Wrong pairings fail with ClassCastException at call time, not at construction. Only execute
 * reads kind, to choose between two executor paths; the other methods ignore it.
 */
package app.device;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.crypto.tink.internal.KeysetHandleInterface;
import com.google.crypto.tink.internal.PrimitiveRegistry;
import com.google.crypto.tink.internal.PrimitiveWrapper;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.J9;
import io.appmetrica.analytics.impl.We;

import java.security.GeneralSecurityException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import app.ui.SwitchFunction0;
import callback.ResultCallback;
import cancel.Cancellable;
import core.VoidResult;
import exec.FlagListener;
import exec.UnitValue;
import futures.CancelRegistry;
import futures.TaskContext;
import futures.TaskRunner;
import lifecycle.LifecycleCallback;
import timing.Throttle;
import timing.ThrottleConfig;
import zone.bi.mobile.fingerprint.api.ParameterType;

public final class CallbackAdapter implements OnSuccessListener, PrimitiveWrapper.PrimitiveFactory, TaskRunner,
        ResultCallback, ActivationBarrierCallback, LifecycleCallback {
    public final Object source;
    public final Object target;
    /**
     * In execute, 2 runs a SwitchFunction0 and returns "setForegroundAsync"; any other value runs
     * a Function0 and returns VoidResult.INSTANCE.
     */
    public final int kind;

    public CallbackAdapter(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The reported scope is saved on the owner even when it does not match. The ID is
        // published only on a match: the app scope pairs with 1 and the developer scope with 2.
        // For example, requesting AppSetIdScopeDeveloper and receiving scope 1 leaves the value
        // unset.
        CacheRefreshTask cacheRefreshTask = (CacheRefreshTask) this.source;
        ParameterType scope = (ParameterType) this.target;
        AppSetIdInfo info = (AppSetIdInfo) obj;
        FingerprintData fingerprintData = (FingerprintData) cacheRefreshTask.owner;
        fingerprintData.appSetIdScope = info.getScope();
        String id = info.getId();
        if (scope == ParameterType.AppSetIdScopeApp && fingerprintData.appSetIdScope == 1) {
            fingerprintData.setValue(id);
        } else if (scope == ParameterType.AppSetIdScopeDeveloper && fingerprintData.appSetIdScope == 2) {
            fingerprintData.setValue(id);
        }
    }

    @Override
    public Object create(KeysetHandleInterface.Entry entry) throws GeneralSecurityException {
        // Creates the primitive for one keyset entry through the registry's static helper, bound
        // to this wrapper; GeneralSecurityException propagates to the caller.
        PrimitiveRegistry registry = (PrimitiveRegistry) this.source;
        PrimitiveWrapper wrapper = (PrimitiveWrapper) this.target;
        return PrimitiveRegistry.a(registry, wrapper, entry);
    }

    @Override
    public final Object execute(TaskContext taskContext) {
        switch (this.kind) {
            case 2: {
                Executor executor = (Executor) this.source;
                SwitchFunction0 action = (SwitchFunction0) this.target;
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                // The listener and the posted task share the same flag
                FlagListener listener = new FlagListener(atomicBoolean, 0);
                UnitValue direct = UnitValue.INSTANCE;
                // Registration happens before execute, so the listener is attached before the
                // posted task can start. With no registry the task is still posted, but nothing is
                // registered.
                CancelRegistry registry = taskContext.cancelRegistry;
                if (registry != null) {
                    registry.register(listener, direct);
                }
                executor.execute(
                        new androidx.fragment.app.l_2(
                                atomicBoolean, taskContext, action, 2));
                return "setForegroundAsync";
            }
            // Same order as case 2, but with a Function0, listener variant 1 and task variant 3.
            default: {
                Executor executor = (Executor) this.source;
                Function0 action1 = (Function0) this.target;
                AtomicBoolean atomicBoolean1 = new AtomicBoolean(false);
                FlagListener listener1 = new FlagListener(atomicBoolean1, 1);
                UnitValue direct1 = UnitValue.INSTANCE;
                CancelRegistry registry1 = taskContext.cancelRegistry;
                if (registry1 != null) {
                    registry1.register(listener1, direct1);
                }
                executor.execute(
                        new androidx.fragment.app.l_2(
                                atomicBoolean1, taskContext, action1, 3));
                return VoidResult.INSTANCE;
            }
        }
    }

    @Override
    public final boolean evaluate() {
        // Latches: once done is true, later calls return true without refreshing or advancing.
        // Otherwise each call refreshes, advances the position by the clock, and sets done when
        // check on the limit and position plus offset returns false.
        Throttle throttle = (Throttle) this.source;
        ThrottleConfig throttleConfig = (ThrottleConfig) this.target;
        if (!throttle.done) {
            throttle.refresh();
            throttleConfig.position = ThrottleConfig.advance(throttle.clock, throttleConfig.position);
            throttle.done = !throttle.check(
                    throttle.limit, throttleConfig.position + throttleConfig.offset);
        }
        return throttle.done;
    }

    @Override
    public final void onWaitFinished() {
        // Hands the event to We's static handler once the activation barrier releases.
        We we = (We) this.source;
        J9 event = (J9) this.target;
        We.a(we, event);
    }

    @Override
    public final void onCancel() {
        // Cancels first, then runs the follow-up; if cancel throws, the action does not run.
        Cancellable cancellable = (Cancellable) this.source;
        androidx.fragment.app.d_2 action = (androidx.fragment.app.d_2) this.target;
        cancellable.cancel();
        action.run();
    }
}
