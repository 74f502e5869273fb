/*
 * Reads one attribute of the device's best known location, chosen by type: fix time, speed,
 * latitude, provider, bearing, accuracy, vertical accuracy or longitude. collect first looks up a
 * cached string under the configured location cache policy. It takes a new fix when nothing is
 * cached, or when a LocationManager is present and location is enabled; otherwise it returns the
 * cached text. A new fix needs ACCESS_FINE_LOCATION and a LocationManager, and its formatted value
 * is written back with cacheValue. A missing permission, manager or fix each raise a
 * DeviceInfoException with code 1.
 */
package app.device;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Locale;

import zone.bi.mobile.fingerprint.api.FingerprintConfig;
import zone.bi.mobile.fingerprint.api.ParameterType;

public final class LocationCollector extends CollectorBase implements Cacheable {
    public final Context context;
    /**
     * May be null; collect then returns a cached value if one exists, and otherwise throws.
     */
    public final LocationManager locationManager;
    /**
     * Only its locationCachePolicy is read, as the policy for every cache lookup in collect.
     */
    public final FingerprintConfig cache;
    public final KeyValueStore stringTable;
    /**
     * Selects both the ParameterType passed to CollectorBase and the branch of collect; 0 gives
     * the fix time, and the switch default handles 7.
     */
    public final int type;

    public LocationCollector(Context context, KeyValueStore stringTable, LocationManager locationManager, FingerprintConfig cache, int type) {
        // Types 1 to 7 pick speed, latitude, provider, bearing, accuracy, vertical accuracy and
        // longitude in that order; 0 and any value outside 1 to 7 report Timestamp.
        super(type == 1 ? ParameterType.LocationSpeed : type == 2 ? ParameterType.LocationLatitude : type == 3 ? ParameterType.LocationProvider : type == 4 ? ParameterType.LocationBearing : type == 5 ? ParameterType.LocationAccuracy : type == 6 ? ParameterType.LocationVerticalAccuracy : type == 7 ? ParameterType.LocationLongitude : ParameterType.Timestamp);
        this.stringTable = stringTable;
        this.type = type;
        this.context = context;
        this.locationManager = locationManager;
        this.cache = cache;
    }

    @Override
    public final KeyValueStore getTable() {
        // Every branch returns the same stringTable, so the result does not depend on type.
        int i = this.type;
        if (i == 0) {
            return this.stringTable;
        }
        if (i != 1) {
            return this.stringTable;
        }
        return this.stringTable;
    }

    @Override
    public final Serializable collect() {
        try {
            // Used only by the provider branch, to hold the provider name or its replacement.
            String str;
            switch (this.type) {
                case 0: {
                    // The cast assumes that whatever is cached under this collector is a String.
                    String value = (String) getCachedValue(this.cache.locationCachePolicy);
                    LocationManager locationManager = this.locationManager;
                    // Refresh when nothing is cached or when a fix is possible. A cached value is
                    // returned as is only while the manager is null or location is disabled; for
                    // example, a cached "12.5" with location off comes back unchanged, without any
                    // permission check.
                    if (value == null || (locationManager != null && AndroidUtils.isLocationEnabled(locationManager))) {
                        // The permission check runs before the null-manager check, so with no
                        // cache, no permission and no manager, the permission message is the one
                        // reported.
                        if (!AndroidUtils.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
                            throw new DeviceInfoException("permission ACCESS_FINE_LOCATION was not granted", 1);
                        } else if (locationManager == null) {
                            throw new DeviceInfoException("mLocationManager == null", 1);
                        } else {
                            // Any fix returned here replaces the cached text, even if the cached
                            // entry was still within its policy.
                            Location location = AndroidUtils.getBestLocation(locationManager);
                            if (location != null) {
                                // getTime is milliseconds since the epoch, written as plain
                                // decimal digits.
                                value = String.valueOf(location.getTime());
                                cacheValue(value);
                            } else {
                                throw new DeviceInfoException("bestLocation == null", 1);
                            }
                        }
                    }
                    // Never null here: a null cache forces a refresh, which either sets the value
                    // or throws.
                    return value;
                }
                case 1: {
                    String value = (String) getCachedValue(this.cache.locationCachePolicy);
                    LocationManager locationManager = this.locationManager;
                    if (value == null || (locationManager != null && AndroidUtils.isLocationEnabled(locationManager))) {
                        if (!AndroidUtils.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
                            throw new DeviceInfoException("permission ACCESS_FINE_LOCATION was not granted", 1);
                        } else if (locationManager == null) {
                            throw new DeviceInfoException("mLocationManager == null", 1);
                        } else {
                            Location location = AndroidUtils.getBestLocation(locationManager);
                            if (location != null) {
                                // Speed is a float in metres per second, widened to double before
                                // printing. So 1.5f gives "1.5", while 0.1f shows its float
                                // rounding as "0.10000000149011612".
                                value = Double.toString(location.getSpeed());
                                cacheValue(value);
                            } else {
                                throw new DeviceInfoException("bestLocation == null", 1);
                            }
                        }
                    }
                    return value;
                }
                // Latitude branch; its text is normalised through BigDecimal before caching.
                case 2: {
                    String value = (String) getCachedValue(this.cache.locationCachePolicy);
                    LocationManager locationManager = this.locationManager;
                    if (value == null || (locationManager != null && AndroidUtils.isLocationEnabled(locationManager))) {
                        if (!AndroidUtils.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
                            throw new DeviceInfoException("permission ACCESS_FINE_LOCATION was not granted", 1);
                        } else if (locationManager == null) {
                            throw new DeviceInfoException("mLocationManager == null", 1);
                        } else {
                            Location location = AndroidUtils.getBestLocation(locationManager);
                            if (location != null) {
                                value = String.format(Locale.ROOT, "", Double.valueOf(location.getLatitude()));
                                // The text is parsed as a BigDecimal. stripTrailingZeros with
                                // toPlainString drops trailing zeros without switching to exponent
                                // notation, so "55.750000" becomes "55.75" and "10.000" becomes
                                // "10" rather than "1E+1". Text that is not a number throws
                                // NumberFormatException.
                                value = new BigDecimal(value).stripTrailingZeros().toPlainString();
                                cacheValue(value);
                            } else {
                                throw new DeviceInfoException("bestLocation == null", 1);
                            }
                        }
                    }
                    return value;
                }
                // Provider branch; it is the only branch that substitutes a fixed word for a
                // missing value.
                case 3: {
                    String value = (String) getCachedValue(this.cache.locationCachePolicy);
                    LocationManager locationManager = this.locationManager;
                    if (value == null || (locationManager != null && AndroidUtils.isLocationEnabled(locationManager))) {
                        if (!AndroidUtils.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
                            throw new DeviceInfoException("permission ACCESS_FINE_LOCATION was not granted", 1);
                        } else if (locationManager == null) {
                            throw new DeviceInfoException("mLocationManager == null", 1);
                        } else {
                            Location location = AndroidUtils.getBestLocation(locationManager);
                            if (location != null) {
                                String provider = location.getProvider();
                                // A fix with no provider name is stored as "undefined", so this
                                // branch never caches or returns null.
                                if (provider == null) {
                                    str = "undefined";
                                } else {
                                    str = provider;
                                }
                                value = str;
                                cacheValue(value);
                            } else {
                                throw new DeviceInfoException("bestLocation == null", 1);
                            }
                        }
                    }
                    return value;
                }
                // Bearing branch; the formatted text is cached without BigDecimal normalisation.
                case 4: {
                    String value = (String) getCachedValue(this.cache.locationCachePolicy);
                    LocationManager locationManager = this.locationManager;
                    if (value == null || (locationManager != null && AndroidUtils.isLocationEnabled(locationManager))) {
                        if (!AndroidUtils.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
                            throw new DeviceInfoException("permission ACCESS_FINE_LOCATION was not granted", 1);
                        } else if (locationManager == null) {
                            throw new DeviceInfoException("mLocationManager == null", 1);
                        } else {
                            Location location = AndroidUtils.getBestLocation(locationManager);
                            if (location != null) {
                                value = String.format(Locale.US, "", location.getBearing());
                                cacheValue(value);
                            } else {
                                throw new DeviceInfoException("bestLocation == null", 1);
                            }
                        }
                    }
                    return value;
                }
                // Horizontal accuracy branch; the value is rounded to whole units before caching.
                case 5: {
                    String value = (String) getCachedValue(this.cache.locationCachePolicy);
                    LocationManager locationManager = this.locationManager;
                    if (value == null || (locationManager != null && AndroidUtils.isLocationEnabled(locationManager))) {
                        if (!AndroidUtils.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
                            throw new DeviceInfoException("permission ACCESS_FINE_LOCATION was not granted", 1);
                        } else if (locationManager == null) {
                            throw new DeviceInfoException("mLocationManager == null", 1);
                        } else {
                            Location location = AndroidUtils.getBestLocation(locationManager);
                            if (location != null) {
                                // Math.round of a float returns an int and rounds halves up, so
                                // 12.5f gives "13" and 12.4f gives "12".
                                value = String.valueOf(Math.round(location.getAccuracy()));
                                cacheValue(value);
                            } else {
                                throw new DeviceInfoException("bestLocation == null", 1);
                            }
                        }
                    }
                    return value;
                }
                // Vertical accuracy branch, with the same rounding as the horizontal accuracy
                // branch.
                case 6: {
                    String value = (String) getCachedValue(this.cache.locationCachePolicy);
                    LocationManager locationManager = this.locationManager;
                    if (value == null || (locationManager != null && AndroidUtils.isLocationEnabled(locationManager))) {
                        if (!AndroidUtils.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
                            throw new DeviceInfoException("permission ACCESS_FINE_LOCATION was not granted", 1);
                        } else if (locationManager == null) {
                            throw new DeviceInfoException("mLocationManager == null", 1);
                        } else {
                            Location location = AndroidUtils.getBestLocation(locationManager);
                            if (location != null) {
                                // Rounded the same way as accuracy, so 3.5f becomes "4" and 3.49f
                                // becomes "3".
                                value = String.valueOf(Math.round(location.getVerticalAccuracyMeters()));
                                cacheValue(value);
                            } else {
                                throw new DeviceInfoException("bestLocation == null", 1);
                            }
                        }
                    }
                    return value;
                }
                // Handles type 7 and any type outside 0 to 6, reading longitude.
                default: {
                    String value = (String) getCachedValue(this.cache.locationCachePolicy);
                    LocationManager locationManager = this.locationManager;
                    if (value == null || (locationManager != null && AndroidUtils.isLocationEnabled(locationManager))) {
                        if (!AndroidUtils.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
                            throw new DeviceInfoException("permission ACCESS_FINE_LOCATION was not granted", 1);
                        } else if (locationManager == null) {
                            throw new DeviceInfoException("mLocationManager == null", 1);
                        } else {
                            Location location = AndroidUtils.getBestLocation(locationManager);
                            if (location != null) {
                                String format = String.format(Locale.ROOT, "", Double.valueOf(location.getLongitude()));
                                // Normalised like latitude, so "37.620000" becomes "37.62", and a
                                // whole number keeps plain digits.
                                value = new BigDecimal(format).stripTrailingZeros().toPlainString();
                                cacheValue(value);
                            } else {
                                throw new DeviceInfoException("bestLocation == null", 1);
                            }
                        }
                    }
                    return value;
                }
            }
        } catch (Throwable thrown) {
            // The DeviceInfoException thrown above and any runtime error reach the caller with
            // their own types.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
