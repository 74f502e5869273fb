// Stand-in for the key-value store and string helpers of the BI.ZONE fingerprint SDK (app.device), which is not served.
package app.device;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

/** Values by key, each with the time it was put, kept in memory. */
public final class KeyValueStore {
    private static final class Entry {
        final Object value;
        final long time;

        Entry(Object value, long time) {
            this.value = value;
            this.time = time;
        }
    }

    private final ConcurrentHashMap<Object, Entry> entries = new ConcurrentHashMap<>();

    public void put(Object key, Object value) {
        if (value == null) {
            this.entries.remove(key);
        } else {
            this.entries.put(key, new Entry(value, System.currentTimeMillis()));
        }
    }

    /** The value under key if it was put less than maxAgeMillis ago, else null. */
    public Object get(Object key, long maxAgeMillis) {
        Entry entry = this.entries.get(key);
        if (entry == null || System.currentTimeMillis() - entry.time >= maxAgeMillis) {
            return null;
        }
        return entry.value;
    }

    /** The text of a string constant stored as bytes. */
    public static String decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String fromBytes(byte[] bytes) {
        return decode(bytes);
    }

    public static HashSet setOf(Object[] items) {
        return new HashSet<>(Arrays.asList(items));
    }
}
