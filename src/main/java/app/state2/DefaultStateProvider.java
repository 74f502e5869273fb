/*
 * Supplies the empty coroutine context from one shared instance, so callers of getState get no
 * dispatcher, job or other element added.
 */
package app.state2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DefaultStateProvider implements StateProvider {
    public static final DefaultStateProvider INSTANCE = new DefaultStateProvider();

    @Override // app.state2.StateProvider
    public final CoroutineContext getState() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
