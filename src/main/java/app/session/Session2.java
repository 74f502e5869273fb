/*
 * Holds a volatile closed flag, a SynchronizedObject, and insertion-ordered cache and pending
 * collections; closeQuietly ignores null but rethrows any close failure wrapped in
 * RuntimeException, including RuntimeExceptions.
 */
package app.session;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;


public final class Session2 {
    public volatile boolean closed;
    public final androidx.lifecycle.viewmodel.internal.SynchronizedObject scope = new androidx.lifecycle.viewmodel.internal.SynchronizedObject();
    public final LinkedHashMap cache = new LinkedHashMap();
    public final LinkedHashSet pending = new LinkedHashSet();

    public static void closeQuietly(AutoCloseable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
