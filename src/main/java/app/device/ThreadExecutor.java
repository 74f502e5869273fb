package app.device;

import java.util.concurrent.Executor;

public final class ThreadExecutor implements Executor {
    public final int mode;

    public ThreadExecutor(int mode) {
        this.mode = mode;
    }

    // Mode 0 runs the task on the calling thread, any other mode on a new thread.
    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                try {
                    runnable.run();
                } catch (NullPointerException ignored) {
                }
                break;
            default:
                new Thread(runnable).start();
                break;
        }
    }
}
