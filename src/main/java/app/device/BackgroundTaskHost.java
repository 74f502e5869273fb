/*
 * Implementers share one single-thread executor, created when the interface initializes.
 */
package app.device;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface BackgroundTaskHost extends Cacheable {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    Task getDispatcher();
}
