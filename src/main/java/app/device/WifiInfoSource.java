/*
 * Reads one Wi-Fi fact from WifiManager's current connection, chosen by the mode fixed at
 * construction. In collect, mode 0 turns the connection frequency into a channel number, mode 1
 * returns the SSID, and any other mode returns the RSSI, each as a string. A missing manager makes
 * the SSID and RSSI branches throw DeviceInfoException with code 1, while the channel branch
 * reports "0".
 */
package app.device;

import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;

public final class WifiInfoSource extends CollectorBase {
    /**
     * The mode selects both the ParameterType passed to the base class and the branch that collect
     * follows.
     */
    public final int mode;
    public final WifiManager wifiManager;

    // Mode 1 reports the SSID, mode 2 the signal strength, any other mode the channel.
    public WifiInfoSource(WifiManager wifiManager, int i) {
        // Mode 0 gets WifiChannel here, which matches the channel branch of collect.
        super(i == 1 ? ParameterType.SSID : i == 2 ? ParameterType.WifiRssi : ParameterType.WifiChannel);
        this.mode = i;
        this.wifiManager = wifiManager;
    }

    @Override
    public final Serializable collect() {
        int frequency;
        String str;
        int i = this.mode;
        // This stays null unless the connection reports an SSID, and the later check turns null
        // into an exception.
        String cleanSsid = null;
        // Nonzero modes return or throw inside this block, so the code after it runs only for mode
        // 0.
        if (i != 0) {
            if (i != 1) {
                WifiManager manager = this.wifiManager;
                if (manager == null) {
                    throw new DeviceInfoException("mWifiManager == null", 1);
                }
                // WifiInfo reports the RSSI in dBm, so a reading of -60 is returned as "-60".
                return String.valueOf(manager.getConnectionInfo().getRssi());
            }
            WifiManager manager = this.wifiManager;
            if (manager == null) {
                throw new DeviceInfoException("mWifiManager == null", 1);
            }
            WifiInfo connectionInfo = manager.getConnectionInfo();
            if (connectionInfo == null) {
                throw new DeviceInfoException("wifiInfo == null", 1);
            }
            // The SSID is read only when the supplicant state is COMPLETED. Any other state, such
            // as SCANNING, throws at the end of this block.
            if (connectionInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                String ssid = connectionInfo.getSSID();
                if (ssid != null) {
                    // getSSID wraps UTF-8 names in double quotes, and every quote character is
                    // stripped. For example, "HomeNet" with its surrounding quotes becomes
                    // HomeNet.
                    cleanSsid = ssid.replace("\"", "");
                }
                // Android returns the placeholder <unknown ssid> when it cannot expose the network
                // name, so that value counts as missing.
                if (cleanSsid == null || cleanSsid.equals("<unknown ssid>")) {
                    throw new DeviceInfoException("ssid == null || ssid.equals(UNKNOWN_SSID)", 1);
                }
                return cleanSsid;
            }
            throw new DeviceInfoException("wifiInfo.getSupplicantState() != SupplicantState.COMPLETED", 1);
        }
        WifiManager manager = this.wifiManager;
        if (manager == null) {
            // Without a manager the frequency is 0, which no case matches, so the channel becomes
            // "0" instead of an exception.
            frequency = 0;
        } else {
            frequency = manager.getConnectionInfo().getFrequency();
        }
        // Map the frequency in MHz to its Wi-Fi channel number; unknown frequencies give "0".
        if (frequency == 2484) {
            str = "14";
        } else {
            // Channels 1 to 13 follow channel = (frequency - 2407) / 5. For example, 2437 gives
            // (2437 - 2407) / 5 = 6.
            switch (frequency) {
                case 2412:
                    str = "1";
                    break;
                case 2417:
                    str = "2";
                    break;
                case 2422:
                    str = "3";
                    break;
                case 2427:
                    str = "4";
                    break;
                case 2432:
                    str = "5";
                    break;
                case 2437:
                    str = "6";
                    break;
                case 2442:
                    str = "7";
                    break;
                case 2447:
                    str = "8";
                    break;
                case 2452:
                    str = "9";
                    break;
                case 2457:
                    str = "10";
                    break;
                case 2462:
                    str = "11";
                    break;
                case 2467:
                    str = "12";
                    break;
                case 2472:
                    str = "13";
                    break;
                default:
                    // Each nested switch covers one 5 GHz group, where channel = (frequency -
                    // 5000) / 5. For example, 5180 gives 180 / 5 = 36.
                    switch (frequency) {
                        // The in-between entries 5190, 5210 and 5230 follow the same formula and
                        // give channels 38, 42 and 46.
                        case 5180:
                            str = "36";
                            break;
                        case 5190:
                            str = "38";
                            break;
                        case 5200:
                            str = "40";
                            break;
                        case 5210:
                            str = "42";
                            break;
                        case 5220:
                            str = "44";
                            break;
                        case 5230:
                            str = "46";
                            break;
                        case 5240:
                            str = "48";
                            break;
                        default:
                            switch (frequency) {
                                // This group steps by 20 MHz, so channels advance by 4. For
                                // example, 5280 gives 280 / 5 = 56.
                                case 5260:
                                    str = "52";
                                    break;
                                case 5280:
                                    str = "56";
                                    break;
                                case 5300:
                                    str = "60";
                                    break;
                                case 5320:
                                    str = "64";
                                    break;
                                default:
                                    switch (frequency) {
                                        // This group runs from 5500 to 5700 in 20 MHz steps, and
                                        // 5640 gives 640 / 5 = 128. 5720 is not listed, so it ends
                                        // as "0".
                                        case 5500:
                                            str = "100";
                                            break;
                                        case 5520:
                                            str = "104";
                                            break;
                                        case 5540:
                                            str = "108";
                                            break;
                                        case 5560:
                                            str = "112";
                                            break;
                                        case 5580:
                                            str = "116";
                                            break;
                                        case 5600:
                                            str = "120";
                                            break;
                                        case 5620:
                                            str = "124";
                                            break;
                                        case 5640:
                                            str = "128";
                                            break;
                                        case 5660:
                                            str = "132";
                                            break;
                                        case 5680:
                                            str = "136";
                                            break;
                                        case 5700:
                                            str = "140";
                                            break;
                                        default:
                                            switch (frequency) {
                                                // These frequencies sit on 5 MHz offsets from the
                                                // group above. For example, 5745 gives 745 / 5 =
                                                // 149.
                                                case 5745:
                                                    str = "149";
                                                    break;
                                                case 5765:
                                                    str = "153";
                                                    break;
                                                case 5785:
                                                    str = "157";
                                                    break;
                                                case 5805:
                                                    str = "161";
                                                    break;
                                                case 5825:
                                                    str = "165";
                                                    break;
                                                // Frequencies outside the listed groups land here,
                                                // for example 5170 or any 6 GHz value.
                                                default:
                                                    str = "0";
                                                    break;
                                            }
                                    }
                            }
                    }
            }
        }
        // Every path assigns str, so the channel result is never null.
        return str;
    }
}
