// Stand-in for a collector error of the BI.ZONE fingerprint SDK (app.device), which is not served.
package app.device;

public final class DeviceInfoException extends BaseErrorException {
    public DeviceInfoException(String message, int kind) {
        super(message, String.valueOf(kind), kind);
    }
}
