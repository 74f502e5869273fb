// Stand-in for the collector error base class of the BI.ZONE fingerprint SDK (app.device), which is not served.
package app.device;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

/** A parameter that could not be read, with the error code reported in its place. */
public class BaseErrorException extends RuntimeException {
    public final String errorCode;
    public final int kind;

    public BaseErrorException(String message, String errorCode, int kind) {
        super(message);
        this.errorCode = errorCode;
        this.kind = kind;
    }

    public BaseErrorException(String message, Throwable cause) {
        super(message, cause);
        this.errorCode = "";
        this.kind = -1;
    }

    /** What is reported for parameter instead of a value. */
    public Serializable defaultValue(FingerprintParameter parameter) {
        return this.errorCode;
    }
}
