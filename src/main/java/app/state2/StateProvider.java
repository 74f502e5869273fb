/*
 * Declares a single method that returns a CoroutineContext.
 */
package app.state2;

import kotlin.coroutines.CoroutineContext;

public interface StateProvider {
    CoroutineContext getState();
}
