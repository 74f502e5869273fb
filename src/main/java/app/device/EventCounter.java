/*
 * Counts file events by incrementing the shared Counters.eventCount once per callback, ignoring
 * the event code and path; both kind values do the same thing.
 */
package app.device;

import android.os.FileObserver;

import java.io.File;

public final class EventCounter extends FileObserver {

    public final int kind;

    @Override
    public void onEvent(final int event, final String path) {
        switch (this.kind) {
            case 0:
                Counters.eventCount.getAndIncrement();
                break;
            default:
                Counters.eventCount.getAndIncrement();
                break;
        }
    }

    public EventCounter(final File file, final int mask, final int kind) {
        super(file, mask);
        this.kind = kind;
    }
}
