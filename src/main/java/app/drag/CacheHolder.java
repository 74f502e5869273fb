/*
 * Keeps a creation timestamp and an insertion-ordered map, and exposes as its store a
 * SuspendDispatcher. The dispatcher is built from the source's lifecycle flow, with this holder
 * passed in as its owner.
 */
package app.drag;

import java.util.LinkedHashMap;

public final class CacheHolder implements interaction.FocusState {

    public final long timestamp;
    public final LinkedHashMap entries = new LinkedHashMap();
    public final SuspendDispatcher store;

    public CacheHolder(interaction.FlowSource source, long timestamp) {
        this.timestamp = timestamp;
        flows.LifecycleFlow flow = source.flow;
        this.store = new SuspendDispatcher(0, flow, this);
    }

    @Override
    public final flows.Flow getStore() {
        return store;
    }
}
