/*
 * One collector class with four behaviors, fixed by the constructor through kind. Kind 0 reports
 * whether more than one display is attached, and kind 1 counts the entries of a directory and
 * stores a hash of their paths in a KeyValueStore. Kind 2 gathers other collectors into a
 * ParameterMap keyed by their parameter names, and kind 3 reports the active connection type. Each
 * constructor also picks the FingerprintParameter passed to the base class, and source holds the
 * matching input, so kind and source must stay in step. Kinds 1 and 3 take collectInfoMap from the
 * base class.
 */
package app.device;

import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import display.DisplaySource;
import text.StringConcat;
import zone.bi.mobile.fingerprint.api.FingerprintParameter;
import zone.bi.mobile.fingerprint.api.serialize.model.ParameterMap;

public final class DeviceInfoCollector extends CollectorBase {
    public final Object source;
    /**
     * Selects the branch in both collect methods; only 0 to 3 are set, and in collectInfo any
     * value other than 0, 1 or 2 takes the connection-type branch.
     */
    public final int kind;

    public DeviceInfoCollector(DisplaySource source) {
        super(FingerprintParameter.ShareScreen);
        this.source = source;
        this.kind = 0;
    }

    public DeviceInfoCollector(KeyValueStore store) {
        super(FingerprintParameter.OSFontsNumber);
        this.source = store;
        this.kind = 1;
    }

    public DeviceInfoCollector(HashSet enabledFeatures, ValueCollector OSFontsNumber, WifiInfoSource SSID, WifiInfoSource SSIDHash, WifiInfoSource password) {
        super(FingerprintParameter.v);
        this.source = new ArrayList();
        this.kind = 2;
        // Each sub-collector is added only when its paired feature is enabled, and the list
        // follows argument order, which is also the order in which the sub-collectors are queried.
        if (enabledFeatures.contains(FingerprintParameter.w)) {
            ((ArrayList) this.source).add(OSFontsNumber);
        }
        if (enabledFeatures.contains(FingerprintParameter.x)) {
            ((ArrayList) this.source).add(SSID);
        }
        if (enabledFeatures.contains(FingerprintParameter.y)) {
            ((ArrayList) this.source).add(SSIDHash);
        }
        if (enabledFeatures.contains(FingerprintParameter.SSID)) {
            ((ArrayList) this.source).add(password);
        }
    }

    public DeviceInfoCollector(ConnectivityManager source) {
        super(FingerprintParameter.AgentConnectionType);
        this.source = source;
        this.kind = 3;
    }

    @Override
    public final Serializable collectInfo() {
        switch (this.kind) {
            case 0:
                DisplayManager displayManager = (DisplayManager) ((DisplaySource) this.source).manager;
                if (displayManager != null) {
                    return displayManager.getDisplays().length > 1;
                } else {
                    return false;
                }
            case 1:
                String output;
                String path = KeyValueStore.decode(new byte[0]);
                // listFiles returns null when the path is not a readable directory; then "0" is
                // returned and no hash is stored, while an empty directory stores the hash of an
                // empty list and also returns "0".
                File[] files = new File(path).listFiles();
                if (files == null) {
                    output = String.valueOf(0);
                } else {
                    ArrayList fonts = new ArrayList();
                    int num = 0;
                    for (File f : files) {
                        String s = String.valueOf(f);
                        fonts.add(s.replace(KeyValueStore.decode(new byte[0]), KeyValueStore.decode(new byte[0])));
                        num++;
                        // decoded value is not used
                        KeyValueStore.decode(new byte[0]);
                    }
                    KeyValueStore store = (KeyValueStore) this.source;
                    // ArrayList.hashCode depends on element order, so the stored hash follows the
                    // order listFiles returns; three entries, for example, give "3" plus one hash
                    // over those three strings.
                    Integer integer = fonts.hashCode();
                    HashValue hash = new HashValue(integer);
                    store.put(FingerprintParameter.OSFontsHash, hash);
                    output = String.valueOf(num);
                }
                return output;
            case 2:
                return new ParameterMap();
            default:
                NetworkInfo info2;
                ConnectivityManager cm = (ConnectivityManager) this.source;
                if (cm != null) {
                    info2 = cm.getActiveNetworkInfo();
                } else {
                    info2 = null;
                }
                String type;
                // A null manager, no active network, or a network that is not connected all yield
                // "Not connected".
                if (info2 != null && info2.isConnected()) {
                    // Types 1 and 0 are ConnectivityManager's TYPE_WIFI and TYPE_MOBILE; any other
                    // connected type, such as ethernet, throws CollectorException.
                    if (info2.getType() == 1) {
                        type = "WIFI";
                    } else {
                        if (info2.getType() != 0) {
                            throw throwUnchecked(new CollectorException("info.getType() != ConnectivityManager.TYPE_MOBILE", 1));
                        }
                        int subtype = info2.getSubtype();
                        // Subtypes are TelephonyManager network-type codes grouped under four
                        // literals; a code not listed, such as 0 for unknown or 16 for GSM, throws
                        // CollectorException.
                        switch (subtype) {
                            case 1:
                            case 2:
                            case 4:
                            case 7:
                            case 11:
                                type = "";
                                break;
                            case 3:
                            case 5:
                            case 6:
                            case 8:
                            case 9:
                            case 10:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                type = "";
                                break;
                            case 13:
                            case 18:
                            case 19:
                                type = "";
                                break;
                            case 20:
                                type = "";
                                break;
                            default:
                                throw throwUnchecked(new CollectorException(StringConcat.concat(subtype, "no case for networkType: "), 1));
                        }
                    }
                } else {
                    type = "Not connected";
                }
                return type;
        }
    }

    @Override
    public Serializable collectInfoMap() {
        switch (this.kind) {
            case 0:
                DisplayManager displayManager = (DisplayManager) ((DisplaySource) this.source).manager;
                if (displayManager != null) {
                    return displayManager.getDisplays().length > 1;
                } else {
                    return false;
                }
            case 2:
                // A null base map is returned as is, without querying any sub-collector.
                ParameterMap info = (ParameterMap) super.collectInfoMap();
                if (info != null) {
                    Iterator it = ((ArrayList) this.source).iterator();
                    while (it.hasNext()) {
                        CollectorBase value = (CollectorBase) it.next();
                        FingerprintParameter name = value.parameter;
                        String key = name.name();
                        try {
                            // makes the catch below legal: collectInfoMap() throws this checked exception undeclared
                            if (false) {
                                throw (BaseErrorException) null;
                            }
                            Serializable providedValue = value.collectInfoMap();
                            // A null from a sub-collector removes its key rather than storing
                            // null.
                            if (providedValue != null) {
                                info.put(key, providedValue);
                            } else {
                                info.remove(key);
                            }
                        } catch (BaseErrorException e) {
                            // A failure in one sub-collector affects only its own key: the
                            // parameter's reportOnError flag decides between storing the
                            // exception's default value and dropping the key, and the loop then
                            // continues.
                            if (name.reportOnError) {
                                info.put(key, e.defaultValue(name));
                            } else {
                                info.remove(key);
                            }
                        }
                    }
                }
                return info;
            default:
                return super.collectInfoMap();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // T is erased, so the original exception is thrown unchanged; callers write throw
        // throwUnchecked(...) only so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
