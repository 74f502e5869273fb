package app.session;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import effects.EffectsFactory;

public final class Session2 {
    public volatile boolean closed;
    public final FingerprintRegistry scope = new FingerprintRegistry();
    public final LinkedHashMap cache = new LinkedHashMap();
    public final LinkedHashSet pending = new LinkedHashSet();

    /**
     * Does nothing for null; any exception from the close, checked or runtime, is rethrown wrapped
     * in a RuntimeException.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        try {
            if (closeable != null) {
                EffectsFactory.close(closeable);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
