/*
 * Holds one Android ActionMode session for a host View, together with the callbacks that act on
 * it. The constructor builds a MutationMutex and three ViewActionCallbacks: kind 0 runs work on
 * the view's thread for the scheduler, kind 1 invalidates the mode, and kind 2 invalidates its
 * content rect. All of them read the shared actionMode field. mutate runs a MutateSuspendLambda
 * through CoroutineLauncher.withContext with the Default dispatcher type and the pending mutex.
 */
package ui.platform;

import android.view.ActionMode;
import android.view.View;

import androidx.fragment.app.l_2;

import app.drag.MutateSuspendLambda;
import app.drag.SignalException;

import app.state2.CoroutineLauncher;

import app.ui.selection.DispatcherType;
import app.ui.selection.MutationMutex;

import ec.CoroutineSingletons;

import fc.SuspendLambda;

import kotlin.jvm.functions.Function0;

import nc.Callback2;

import r0.ActionHost;
import r0.ButtonStyle;

import s1.AtomicSetUpdater;

import yb.Unit;

public final class ActionModeSession implements ActionHost {
    /**
     * Stays null until something assigns it, and the invalidate callbacks do nothing while it is
     * null.
     */
    public ActionMode actionMode;
    public final Callback2 callback;
    public l_2 fragment;
    public Runnable pendingUpdate;
    /**
     * Captured once at construction; rememberOwner supplies it only when a session is created.
     */
    public final Function0 onDispose;
    public final MutationMutex pendingQueue;
    public final AtomicSetUpdater scheduler;
    public final ViewActionCallback invalidateAction;
    public final ViewActionCallback invalidateContentRectAction;
    public final View view;

    public ActionModeSession(View view, Callback2 callback2, Function0 function0) {
        this.view = view;
        this.callback = callback2;
        this.onDispose = function0;
        this.pendingQueue = new MutationMutex();
        // Scheduled work goes through a kind 0 callback, which runs it on the view's handler
        // thread.
        this.scheduler = new AtomicSetUpdater(new ViewActionCallback(this, 0));
        this.invalidateAction = new ViewActionCallback(this, 1);
        this.invalidateContentRectAction = new ViewActionCallback(this, 2);
    }

    @Override
    public final Object mutate(ButtonStyle.PrimaryWithArrow primaryWithArrow, SuspendLambda suspendLambda) {
        Object result = CoroutineLauncher.withContext(new SignalException(DispatcherType.Default, this.pendingQueue, new MutateSuspendLambda(this, primaryWithArrow, null, 3), null), suspendLambda);
        // Hands the suspension marker back to the coroutine machinery; otherwise the mutation
        // finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
