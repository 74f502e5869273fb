/*
 * Builds a map of display-source items, filled only when the display manager reports more than one
 * display. Each item becomes a nested map holding its key under KEY_FIRST and its value under
 * KEY_SECOND, stored under the item's index as a string, with at most seven entries. getResult
 * delegates to collect, so every call rebuilds the map.
 */
package app.device;

import android.hardware.display.DisplayManager;

import java.io.Serializable;

import display.DisplaySource;
import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableMap;

public final class DisplayInfoSource extends CollectorBase {
    /**
     * These two keys label the item's key and value inside every nested entry.
     */
    public static final String KEY_FIRST = KeyValueStore.fromBytes(new byte[]{});
    public static final String KEY_SECOND = KeyValueStore.fromBytes(new byte[]{});
    public final DisplaySource source;

    public DisplayInfoSource(DisplaySource displaySource) {
        super(ParameterType.ShareScreenInfo);
        this.source = displaySource;
    }

    @Override
    public final Serializable getResult() {
        return collect();
    }

    @Override
    public final SerializableMap collect() {
        SerializableMap result = new SerializableMap();
        DisplayManager displayManager = (DisplayManager) this.source.displayManager;
        // A null manager or a single display returns the empty map.
        if (displayManager != null && displayManager.getDisplays().length > 1) {
            for (int i2 = 0; i2 < this.source.items().size(); i2++) {
                SerializableMap entry = new SerializableMap();
                // Indices 0 to 5 copy the item at that index. For example, with ten items, "0" to
                // "5" hold items 0 to 5, "6" holds item 9, and items 6 to 8 are dropped.
                if (i2 < 6) {
                    entry.put(KEY_FIRST, this.source.items().get(i2).key);
                    entry.put(KEY_SECOND, this.source.items().get(i2).value);
                    result.put(String.valueOf(i2), entry);
                } else {
                    // The seventh entry holds the last item and ends the list.
                    int size2 = this.source.items().size() - 1;
                    entry.put(KEY_FIRST, this.source.items().get(size2).key);
                    entry.put(KEY_SECOND, this.source.items().get(size2).value);
                    result.put(String.valueOf(i2), entry);
                    return result;
                }
            }
        }
        return result;
    }
}
