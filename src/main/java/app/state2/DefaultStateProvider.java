package app.state2;

import coroutines.Logger;
import coroutines.Logger2;

/**
 * Shared instance; getState always returns Logger2.INSTANCE, so every caller gets the same logger.
 */
public final class DefaultStateProvider implements StateProvider {
    public static final DefaultStateProvider INSTANCE = new DefaultStateProvider();

    @Override // app.state2.StateProvider
    public final Logger getState() {
        return Logger2.INSTANCE;
    }
}
