/*
 * Serves the ApplicationMD5 value only from cache. collect returns the string stored under the
 * default cache policy. When nothing is stored, it hands a CacheRefreshTask to the shared
 * BackgroundTaskHost executor and fails with a DeviceInfoException of code 0, so a later call can
 * find the value. getDispatcher hands out a new task of the same kind, and getTable returns the
 * store given at construction.
 */
package app.device;

import android.content.Context;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;

public final class AppHashCollector extends CollectorBase implements BackgroundTaskHost {
    public final Context context;
    public final KeyValueStore stringTable;

    public AppHashCollector(Context context, KeyValueStore stringTable) {
        super(ParameterType.ApplicationMD5);
        this.context = context;
        this.stringTable = stringTable;
    }

    @Override
    public final Task getDispatcher() {
        // A fresh task is built on every call, with the same argument 3 that collect uses when the
        // cache is empty.
        return new CacheRefreshTask(this, 3);
    }

    @Override
    public final KeyValueStore getTable() {
        return this.stringTable;
    }

    @Override
    public final Serializable collect() {
        try {
            String str = (String) getCachedValue(Cacheable.DEFAULT_CACHE_POLICY);
            if (str != null) {
                return str;
            }
            // schedules a refresh and reports the missing value for now
            BackgroundTaskHost.executor.execute(new CacheRefreshTask(this, 3));
            throw new DeviceInfoException("cachedValue == null", 0);
        } catch (Throwable thrown) {
            // Every throwable, including the DeviceInfoException above, leaves with its original
            // type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
