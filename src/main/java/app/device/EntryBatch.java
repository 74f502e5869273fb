/*
 * Holds a raw list of entries with one long timestamp; both references are fixed at construction,
 * but the list itself stays mutable.
 */
package app.device;

import java.io.Serializable;
import java.util.ArrayList;

public final class EntryBatch implements Serializable {
    public final ArrayList entries;
    public final long timestamp;

    public EntryBatch(ArrayList entries, long timestamp) {
        this.entries = entries;
        this.timestamp = timestamp;
    }
}
