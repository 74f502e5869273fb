/*
 * Executes runnables on a Handler when mode is 0 and otherwise on the next Choreographer frame;
 * target must be the type that mode expects.
 */
package app.device;

import android.os.Handler;
import android.view.Choreographer;

import java.util.concurrent.Executor;

import frames.FrameRunnableCallback;

public final class UiExecutor implements Executor {
    public final int mode;
    public final Object target;

    public UiExecutor(Object target, int id) {
        this.mode = id;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ((Handler) this.target).post(runnable);
                return;
            default:
                ((Choreographer) this.target).postFrameCallback(new FrameRunnableCallback(runnable));
        }
    }
}
