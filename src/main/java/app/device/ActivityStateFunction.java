/*
 * Packs three untyped references whose meaning depends on the entry point used. onResult treats
 * them as a result slot, a service binding and a latch. apply treats them as the three leading
 * arguments for a0_2.a. launch treats them as a scope context, a launch mode and a suspend body.
 * Each instance therefore supports only the method that matches how it was filled, and any other
 * call fails with a ClassCastException at the first cast.
 */
package app.device;

import android.app.ActivityManager;
import android.content.Context;

import binding.ServiceBinding;
import callbacks.TwoArgCallback;
import app.dispatch.PaymentFlowLambda;
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.screenshot.impl.a0_2;
import io.appmetrica.analytics.screenshot.impl.d0_2;
import io.appmetrica.analytics.screenshot.impl.m_2;
import app.state2.CoroutineLauncher;
import jobs.JobHandle;
import jobs.JobKey;
import jobs.LaunchMode;
import lambdas.SuspendBody;
import scope.ScopeContext;
import tasks.CancelRegistry;
import tasks.TaskContext;
import tasks.TaskRunner;
import units.UnitValue;

import java.util.concurrent.CountDownLatch;

import ru.fp.sdk.corext.fl;

public final class ActivityStateFunction implements TaskRunner, FunctionWithThrowable {
    public final Object host;
    public final Object owner;
    public final Object source;

    public ActivityStateFunction(Object host, Object owner, Object source) {
        this.host = host;
        this.owner = owner;
        this.source = source;
    }

    public ActivityStateFunction(ScopeContext context, LaunchMode launchMode, TwoArgCallback body) {
        this.host = context;
        this.owner = launchMode;
        // The cast runs here, so a body that is not a SuspendBody fails at construction rather
        // than at launch.
        this.source = (SuspendBody) body;
    }

    public void onResult(int i) {
        ((int[]) this.host)[0] = i;
        ServiceBinding controller = (ServiceBinding) this.owner;
        controller.service = null;
        controller.callback = null;
        if (controller.bound) {
            ((Context) controller.context).unbindService((fl) controller.connection);
            controller.bound = false;
        }
        ((CountDownLatch) this.source).countDown();
    }

    @Override
    public Object apply(Object input) {
        return a0_2.a((d0_2) this.host, (a0_2) this.owner, (m_2) this.source, (ActivityManager) input);
    }

    @Override
    public Object launch(TaskContext taskContext) {
        ScopeContext context = (ScopeContext) this.host;
        LaunchMode launchMode = (LaunchMode) this.owner;
        SuspendBody body = (SuspendBody) this.source;
        JobHandle job = (JobHandle) context.lookup(JobKey.key);
        androidx.lifecycle.v0_2 cancelTask = new androidx.lifecycle.v0_2(job, 7);
        UnitValue unitValue = UnitValue.INSTANCE;
        CancelRegistry registry = taskContext.registry;
        // Registration is skipped when the task context has no registry, and the coroutine is
        // launched either way.
        if (registry != null) {
            registry.add(cancelTask, unitValue);
        }
        return CoroutineLauncher.launch(CoroutineLauncher.scopeOf(context), null, launchMode, new PaymentFlowLambda((TwoArgCallback) body, taskContext, null), 1);
    }
}
