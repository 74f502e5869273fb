/*
 * Reads one SIM-related value chosen by type: type 1 gives the mobile network code, type 0 the
 * mobile country code, and the default branch the line-1 phone number. Both codes come from the
 * network operator string, whose first three characters hold the country code and the rest the
 * network code. When that string is empty (or, for the network code, has no more than three
 * characters), the resource configuration's mcc or mnc is used instead. Code failures raise
 * DeviceInfoException with code 1 and phone-number failures raise UnavailableException; collect
 * rethrows either one unchanged.
 */
package app.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;

public final class TelephonyCollector extends CollectorBase {
    public final int type;
    public final Context context;
    public final TelephonyManager telephonyManager;

    public TelephonyCollector(Context context, TelephonyManager telephonyManager, int type) {
        // Type 1 reports MNC, type 2 reports PhoneNumber, and 0 or any other value reports MCC.
        super(type == 1 ? ParameterType.MNC : type == 2 ? ParameterType.PhoneNumber : ParameterType.MCC);
        this.type = type;
        this.context = context;
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final Serializable collect() {
        try {
            switch (this.type) {
                case 1: {
                    TelephonyManager mTelephonyManager = this.telephonyManager;
                    if (mTelephonyManager == null) {
                        throw new DeviceInfoException("mTelephonyManager == null", 1);
                    } else if (mTelephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                        throw new DeviceInfoException("Sim card is not inserted", 1);
                    } else {
                        String networkOperator = mTelephonyManager.getNetworkOperator();
                        // An all-zero operator is returned directly as the two-digit "00", without
                        // parsing.
                        if (networkOperator.equals("00000")) {
                            return "00";
                        }
                        try {
                            // The characters after the first three are parsed as an int, so
                            // "25001" gives "1" and the leading zero is lost. With three or fewer
                            // characters, the configuration's mnc is used instead.
                            return String.valueOf(!networkOperator.isEmpty() && networkOperator.length() > 3 ? Integer.parseInt(networkOperator.substring(3)) : this.context.getResources().getConfiguration().mnc);
                        } catch (Exception e) {
                            // A parse failure keeps only the exception message, as a code-1
                            // DeviceInfoException.
                            throw new DeviceInfoException(e.getMessage(), 1);
                        }
                    }
                }
                // Serves type 2 and every type other than 0 and 1.
                default: {
                    TelephonyManager mTelephonyManager = this.telephonyManager;
                    if (mTelephonyManager == null) {
                        throw new UnavailableException("");
                    }
                    Context context = this.context;
                    // Both READ_PHONE_STATE and READ_PHONE_NUMBERS must be granted; lacking either
                    // one fails.
                    if (!AndroidUtils.hasPermission(context, "android.permission.READ_PHONE_STATE") || !AndroidUtils.hasPermission(context, "android.permission.READ_PHONE_NUMBERS")) {
                        throw new UnavailableException("permission not granted");
                    }
                    String line1Number = mTelephonyManager.getLine1Number();
                    if (line1Number != null) {
                        return line1Number;
                    }
                    // A null number becomes an UnavailableException instead of a null result.
                    throw new UnavailableException("phoneNumber == null");
                }
                case 0: {
                    TelephonyManager mTelephonyManager = this.telephonyManager;
                    if (mTelephonyManager == null) {
                        throw new DeviceInfoException("mTelephonyManager == null", 1);
                    } else if (mTelephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                        throw new DeviceInfoException("Sim card is not inserted", 1);
                    } else {
                        String networkOperator = mTelephonyManager.getNetworkOperator();
                        if (networkOperator.equals("00000")) {
                            // An all-zero operator gives the three-digit "000".
                            return "000";
                        }
                        int i = 0;
                        try {
                            // The first three characters are parsed, so "25001" gives 250; an
                            // empty string takes the configuration's mcc instead.
                            i = !networkOperator.isEmpty() ? Integer.parseInt(networkOperator.substring(0, 3)) : this.context.getResources().getConfiguration().mcc;
                        } catch (Exception ignored) {
                            // an unparsable operator leaves the code at 0
                        }
                        // Zero counts as no code, whether it was parsed, taken from configuration
                        // or left by a failed parse.
                        if (i != 0) {
                            return String.valueOf(i);
                        }
                        throw new DeviceInfoException("", 1);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Each caught throwable is rethrown with its original type, so callers see
            // DeviceInfoException or UnavailableException directly.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
