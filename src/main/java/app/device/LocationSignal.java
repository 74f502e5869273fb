/*
 * Reports device altitude in whole metres and caches it under the altitude key from CacheKeys.
 * read returns the cached value unless nothing is cached or location is enabled. In those cases it
 * needs fine-location permission and a best location, and it stores and returns the truncated
 * altitude.
 */
package app.device;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.CacheKeys;
import zone.bi.mobile.fingerprint.api.ParameterType;

public final class LocationSignal extends CollectorBase implements Cacheable {

    public final Context context;
    public final KeyValueStore cache;
    public final CacheKeys source;
    public final LocationManager locationManager;

    @Override
    public final KeyValueStore getCache() {
        return this.cache;
    }

    public LocationSignal(
        final Context context,
        final KeyValueStore cache,
        final LocationManager locationManager,
        final CacheKeys source
    ) {
        super(ParameterType.LocationAltitude);
        this.context = context;
        this.cache = cache;
        this.locationManager = locationManager;
        this.source = source;
    }

    @Override
    public final Serializable read() {
        final String cached = (String) readCached(this.source.altitude);
        final LocationManager locationManager = this.locationManager;
        String value = cached;
        String result = "";
        // A fresh reading is taken when nothing is cached or when location is enabled. A cached
        // value with location off, or with no manager, is returned as is.
        if (cached == null || (locationManager != null && AndroidUtils.isLocationEnabled(locationManager))) {
            if (AndroidUtils.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
                if (locationManager != null) {
                    final Location location = AndroidUtils.getBestLocation(
                            locationManager);
                    if (location != null) {
                        value = Double.toString(location.getAltitude());
                        // Keep only the whole-metre part of the altitude
                        if (!value.isEmpty() && value.contains(".")) {
                            // For example, 152.7 becomes "152" and -3.5 becomes "-3". NaN or
                            // Infinity has no dot, so it yields an empty string.
                            result = value.substring(0, value.indexOf('.'));
                        }
                        value = result;
                        saveCached(value);
                    } else {
                        // Each failure path throws DeviceInfoException with code 1 rather than
                        // falling back to the cached value.
                        throw new DeviceInfoException(
                                "bestLocation == null", 1
                        );
                    }
                } else {
                    throw new DeviceInfoException(
                            "mLocationManager == null", 1
                    );
                }
            } else {
                throw new DeviceInfoException("permission ACCESS_FINE_LOCATION was not granted", 1);
            }
        }
        return value;
    }
}
