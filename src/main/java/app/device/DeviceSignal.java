/*
 * Reads one device property, chosen by an integer type fixed at construction. kindOf maps the type
 * to the parameter reported to the base class, and read switches on the same type to fetch the
 * value from settings, telephony, connectivity, display metrics or accounts. Unavailable values
 * and missing permissions surface as exceptions rather than defaults. For type 5, read returns an
 * empty map, and readDetails adds the accessibility state and service list to the base details
 * map.
 */
package app.device;

import android.accounts.AccountManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import androidx.core.content.ContextCompat;
import text.StringAccumulator;
import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.fingerprint.api.serialize.model.ValueMap;

public final class DeviceSignal extends CollectorBase {

    /**
     * Fixed per instance; it picks both the reported parameter and the branch taken in read.
     */
    public final int type;
    public final Context context;

    /**
     * Type 0 and any value outside 1 to 9 fall to BootCount.
     */
    private static ParameterType kindOf(final int type) {
        ParameterType kind;
        switch (type) {
            case 1:
                kind = ParameterType.DeveloperTools;
                break;
            case 2:
                kind = ParameterType.PhoneESimInfo;
                break;
            case 3:
                kind = ParameterType.VpnConnection;
                break;
            case 4:
                kind = ParameterType.ScreenColorDepth;
                break;
            case 5:
                kind = ParameterType.AccessibilityServices;
                break;
            case 6:
                kind = ParameterType.PhoneNumbers;
                break;
            case 7:
                kind = ParameterType.ScreenSize;
                break;
            case 8:
                kind = ParameterType.OS_ID;
                break;
            case 9:
                kind = ParameterType.GoogleID;
                break;
            default:
                kind = ParameterType.BootCount;
                break;
        }
        return kind;
    }

    public DeviceSignal(final Context context, int type) {
        super(DeviceSignal.kindOf(type));
        this.type = type;
        this.context = context;
    }

    @Override
    public final Serializable readDetails() {
        // Only type 5 adds anything; other types, and a null base result, are returned unchanged.
        final Serializable details = super.readDetails();
        if (this.type == 5) {
            final Context c = this.context;
            final ValueMap result = (ValueMap) details;
            if (result != null) {
                try {
                    // getInt without a default throws when the setting is absent, which is
                    // rethrown as UnavailableException.
                    final int state = Settings.Secure.getInt(
                            c.getApplicationContext().getContentResolver(),
                            "accessibility_enabled"
                    );
                    // Any value other than 1, including 0, counts as disabled, and the service
                    // list is then not read.
                    final boolean isEnabled = state == 1;
                    String packages = null;
                    if (isEnabled) {
                        packages = Settings.Secure.getString(
                                c.getApplicationContext().getContentResolver(),
                                "enabled_accessibility_services"
                        );
                        // Long service lists are de-duplicated, keeping the original order
                        if (packages != null && packages.length() > 300) {
                            // For example, "a:b:a" becomes "a:b". Lists of 300 characters or fewer
                            // are kept as is, duplicates included.
                            final String[] tokens = packages.split(":");
                            final LinkedHashSet<String> set = new LinkedHashSet<>(Arrays.asList(tokens));
                            packages = TextUtils.join(":", set);
                        }
                    }
                    result.put("enabled", isEnabled);
                    // An empty or absent list leaves out the packages key, so only enabled is
                    // reported.
                    if (packages != null && packages.length() != 0) {
                        result.put("packages", packages);
                    }
                } catch (Settings.SettingNotFoundException e) {
                    throw new UnavailableException(e.getMessage());
                }
            }
        }
        return details;
    }

    @Override
    public final Serializable read() {
        final Context context = this.context;
        switch (this.type) {
            case 0:
                try {
                    // An absent boot count setting throws UnavailableException instead of
                    // returning a default.
                    return Settings.Global.getInt(context.getContentResolver(), "boot_count");
                } catch (Settings.SettingNotFoundException e) {
                    throw new UnavailableException(e.getMessage());
                }

            case 1:
                // Defaults to 0 when absent; only 0 or 1 is accepted, and, for example, 2 throws
                // with the value in the message.
                final int result = Settings.Secure.getInt(context.getContentResolver(), "development_settings_enabled", 0);
                if (result != 1 && result != 0) {
                    throw new UnavailableException(StringAccumulator.concat(result, "Unknown result state: "));
                }
                return result;

            case 2:
                final ValueMap result2 = new ValueMap();
                final SubscriptionManager subscriptionManager = (SubscriptionManager)
                        context.getSystemService("telephony_subscription_service");
                // Without the subscription service the map stays empty. With it, a missing
                // READ_PHONE_STATE throws instead of returning partial data.
                if (subscriptionManager != null) {
                    if (!AndroidUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                        throw new PermissionException(PermissionRequest.READ_PHONE_STATE);
                    }
                    final List<SubscriptionInfo> subscriptions =
                            subscriptionManager.getActiveSubscriptionInfoList();
                    if (subscriptions != null && subscriptions.size() != 0) {
                        int idx = 0;
                        for (final SubscriptionInfo subscriptionInfo : subscriptions) {
                            idx += 1;
                            // Keys run sim1, sim2 and so on in list order; each value tells
                            // whether that subscription is embedded (eSIM).
                            result2.put(String.format("sim%d", idx), subscriptionInfo.isEmbedded());
                        }
                    }
                }
                return result2;

            case 3:
                boolean isVPN = false;
                final ConnectivityManager connectivityManager = (ConnectivityManager)
                        context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(
                            connectivityManager.getActiveNetwork()
                    );
                    // Transport 4 is NetworkCapabilities.TRANSPORT_VPN; no active network or no
                    // capabilities reads as false.
                    if (networkCapabilities != null && networkCapabilities.hasTransport(4)) {
                        isVPN = true;
                    }
                }
                return isVPN;

            case 4:
                // Density is bucketed by lower bounds: 2.75 falls to "~320 dpi" and 0.75 to "~120
                // dpi".
                final float density = context.getResources().getDisplayMetrics().density;
                String dpi;
                if (density >= 4.0D) {
                    dpi = "~640 dpi"; // DENSITY_XXXHIGH
                } else if (density >= 3.0D) {
                    dpi = "~480 dpi"; // DENSITY_XXHIGH
                } else if (density >= 2.0D) {
                    dpi = "~320 dpi"; // DENSITY_XHIGH
                } else if (density >= 1.5D) {
                    dpi = "~240 dpi"; // DENSITY_HIGH
                } else if (density >= 1.0D) {
                    dpi = "~160 dpi"; // DENSITY_MEDIUM
                } else {
                    dpi = "~120 dpi"; // DENSITY_LOW
                }
                return dpi;

            case 5:
                // Returns only an empty map; the accessibility fields are written in readDetails.
                return new ValueMap();

            case 6:
                final ValueMap result3 = new ValueMap();
                final SubscriptionManager subscriptionManager2 = (SubscriptionManager)
                        context.getSystemService("telephony_subscription_service");
                if (subscriptionManager2 != null) {
                    if (!AndroidUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                        throw new PermissionException(PermissionRequest.READ_PHONE_STATE);
                    }
                    final List<SubscriptionInfo> subscriptions2 =
                            subscriptionManager2.getActiveSubscriptionInfoList();
                    // Numbers are recorded for every active subscription, a single SIM included.
                    // Keys are "1", "2", ...
                    if (subscriptions2 != null && subscriptions2.size() != 0) {
                        int idx2 = 0;
                        for (final SubscriptionInfo info : subscriptions2) {
                            idx2 += 1;
                            result3.put(String.valueOf(idx2), info.getNumber());
                        }
                    }
                }
                return result3;

            case 7:
                final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                return StringAccumulator.concatPair(displayMetrics.widthPixels, "", displayMetrics.heightPixels, "x");

            case 8:
                // Settings.Secure.getString returns null for an absent setting, so this case can
                // return null without throwing.
                return Settings.Secure.getString(context.getContentResolver(), "android_id");

            default:
                try {
                    // Takes the first Google account's name. An empty account array throws
                    // ArrayIndexOutOfBoundsException, which is handled below like any other
                    // failure.
                    return AccountManager.get(context).getAccountsByType("com.google")[0].name;
                } catch (Throwable e2) {
                    // The failure is classified by permission: a missing READ_CONTACTS is reported
                    // first, then a missing GET_ACCOUNTS. With both granted, the original error is
                    // rethrown as DeviceInfoException.
                    if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") != 0) {
                        throw new PermissionException(PermissionRequest.READ_CONTACTS);
                    }
                    if (ContextCompat.checkSelfPermission(context, "android.permission.GET_ACCOUNTS") == 0) {
                        throw new DeviceInfoException(e2.toString(), 0);
                    }
                    throw new PermissionException(PermissionRequest.GET_ACCOUNTS);
                }
        }
    }
}
