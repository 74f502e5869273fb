package app.device;

import java.util.Collections;
import java.util.HashMap;

public final class StatusMap {
    // Builds a lookup of status codes to decoded texts; the resulting map is not kept.
    static {
        KeyValueStore.decode(new byte[]{});

        HashMap hashMap = new HashMap<>(4);
        hashMap.put(0, KeyValueStore.decode(new byte[]{}));
        hashMap.put(1, KeyValueStore.decode(new byte[]{}));
        hashMap.put(2, KeyValueStore.decode(new byte[]{}));
        hashMap.put(3, KeyValueStore.decode(new byte[]{}));
        Collections.unmodifiableMap(hashMap);
    }
}
