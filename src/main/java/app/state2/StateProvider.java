package app.state2;

import coroutines.Logger;

/**
 * Single-method source of a Logger; DefaultStateProvider hands out one shared instance.
 */
public interface StateProvider {
    Logger getState();
}
