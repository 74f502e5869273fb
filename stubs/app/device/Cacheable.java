// Stand-in for the cached-collector interface of the BI.ZONE fingerprint SDK (app.device), which is not served.
package app.device;

import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

/**
 * A collector that keeps its last reading in a KeyValueStore under its parameter. The store comes
 * from whichever of getTable, getStore and getCache the collector overrides.
 */
public interface Cacheable {
    /** How long a cached reading stays valid unless the caller says otherwise. */
    long DEFAULT_CACHE_POLICY = TimeUnit.DAYS.toMillis(1);

    FingerprintParameter getParameter();

    default KeyValueStore getTable() {
        return getStore();
    }

    default KeyValueStore getStore() {
        return getCache();
    }

    default KeyValueStore getCache() {
        throw new IllegalStateException("no store for " + getParameter());
    }

    /** The cached reading if it is younger than maxAgeMillis, else null. */
    default Object getCachedValue(long maxAgeMillis) {
        return getTable().get(getParameter(), maxAgeMillis);
    }

    default Object get(long maxAgeMillis) {
        return getCachedValue(maxAgeMillis);
    }

    default Object readCached(long maxAgeMillis) {
        return getCachedValue(maxAgeMillis);
    }

    /** Keeps value as the latest reading. */
    default void cacheValue(Object value) {
        getTable().put(getParameter(), value);
    }

    default void put(Object value) {
        cacheValue(value);
    }

    default void saveCached(Object value) {
        cacheValue(value);
    }
}
