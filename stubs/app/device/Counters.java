// Stand-in for the shared event counters of the BI.ZONE fingerprint SDK (app.device), which is not served.
package app.device;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counters {
    public static final AtomicInteger screenCaptureCount = new AtomicInteger();
    public static final AtomicInteger eventCount = new AtomicInteger();

    private Counters() {
    }
}
