// Stand-in for zone.bi.mobile.fingerprint.api.CacheKeys of the BI.ZONE fingerprint SDK, which is not served.
package zone.bi.mobile.fingerprint.api;

/** How long each cached reading stays valid, in milliseconds. */
public final class CacheKeys {
    public final long altitude;

    public CacheKeys(long altitude) {
        this.altitude = altitude;
    }
}
