/*
 * Task callback that, when run, launches a RootCheckCoroutine through its ScopedLauncher and
 * passes itself, together with its cache repository.
 */
package ru.fp.sdk.corext;

public final class SessionStarter implements TaskCallback {
    public final ScopedLauncher launcher;
    public final CacheRepository repository;

    /**
     * Constructor of the {SessionStarter}.
     * @param launcher {ScopedLauncher}
     */
    public SessionStarter(final ScopedLauncher launcher, final CacheRepository repository) {
        this.launcher = launcher;
        this.repository = repository;
    }

    @Override
    public final void run() {
        // Returns as soon as the coroutine is launched; the work runs on the launcher's scope.
        launcher.launch(new RootCheckCoroutine(this, null));
    }
}
