// Stand-in for zone.bi.mobile.fingerprint.api.FingerprintConfig of the BI.ZONE fingerprint SDK, which is not served.
package zone.bi.mobile.fingerprint.api;

/** Collector settings: how long a cached location reading stays valid, in milliseconds. */
public final class FingerprintConfig {
    public final long locationCachePolicy;

    public FingerprintConfig(long locationCachePolicy) {
        this.locationCachePolicy = locationCachePolicy;
    }
}
