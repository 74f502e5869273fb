/*
 * Task callback that, when run, launches a PayCoroutine through its ScopedLauncher and passes
 * itself in. That gives the coroutine the context holder, content params and cache repository
 * stored here.
 */
package ru.fp.sdk.corext;

import context.ContextHolder;
import app.spay.PayCoroutine;
import app.ui.ContentParams;

public final class NotificationStarter implements TaskCallback {
    public final ContextHolder contextHolder;
    public final ScopedLauncher launcher;
    public final ContentParams params;
    public final CacheRepository repository;

    public NotificationStarter(ScopedLauncher scopedLauncher, ContentParams contentParams, CacheRepository cacheRepository, ContextHolder contextHolder) {
        this.launcher = scopedLauncher;
        this.params = contentParams;
        this.repository = cacheRepository;
        this.contextHolder = contextHolder;
    }

    @Override
    public final void run() {
        // run returns once the coroutine is launched and does not wait for it to finish.
        this.launcher.launch(new PayCoroutine(this, null, 7));
    }
}
