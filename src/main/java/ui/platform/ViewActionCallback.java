/*
 * Callback for ActionModeSession, with behavior chosen by kind. Kind 0 runs a Function0 on the
 * view's thread, kind 1 invalidates the action mode, and kind 2 invalidates its content rect. Any
 * other kind flushes the session's scheduler and returns an AnimationLauncher; rememberOwner uses
 * that kind as its disposable-effect callback.
 */
package ui.platform;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import app.ui.AnimationLauncher;

import kotlin.jvm.functions.Function0;

import nc.Callback2;

import yb.Unit;

public final class ViewActionCallback implements Callback2 {
    public final int kind;
    public final ActionModeSession owner;

    public ViewActionCallback(ActionModeSession actionModeSession, int i) {
        this.kind = i;
        this.owner = actionModeSession;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                Function0 function0 = (Function0) arg;
                View view = owner.view;
                // A detached view has no handler. If the current thread also has no Looper, both
                // sides are null and the function runs directly.
                Handler handler = view.getHandler();
                // Run directly when already on the view's thread, otherwise post to it.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler viewHandler = view.getHandler();
                    // With no handler at all, the function is dropped without running.
                    if (viewHandler != null) {
                        viewHandler.post(new InvokeRunnable(0, function0));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ActionMode actionMode = owner.actionMode;
                // Before the mode is assigned, invalidation is skipped.
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
            case 2:
                ActionMode currentMode = owner.actionMode;
                if (currentMode != null) {
                    currentMode.invalidateContentRect();
                }
                return Unit.INSTANCE;
            default:
                // Pending scheduled work runs before the launcher is returned.
                owner.scheduler.flush();
                return new AnimationLauncher(owner, 7);
        }
    }
}
