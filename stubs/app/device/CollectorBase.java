// Stand-in for the collector base class of the BI.ZONE fingerprint SDK (app.device), which is not served.
package app.device;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;
import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * One device parameter. A collector overrides one of the reading methods (collectInfo, read,
 * collect) and may override one of the methods that hand the value out (getResult, readDetails,
 * collectInfoMap); each falls back to the next, and callers ask collectInfoMap().
 */
public abstract class CollectorBase {
    public final FingerprintParameter parameter;

    public CollectorBase(FingerprintParameter parameter) {
        this.parameter = parameter;
    }

    public CollectorBase(ParameterType type) {
        this(type.toFingerprintParameter());
    }

    public final FingerprintParameter getParameter() {
        return this.parameter;
    }

    /** The value handed out: by default readDetails(). */
    public Serializable collectInfoMap() {
        return readDetails();
    }

    /** By default getResult(). */
    public Serializable readDetails() {
        return getResult();
    }

    /** By default the reading itself, collect(). */
    public Serializable getResult() {
        return collect();
    }

    /** Reads the value: by default read(). */
    public Serializable collect() {
        return read();
    }

    /** By default collectInfo(). */
    public Serializable read() {
        return collectInfo();
    }

    /** The last reading method: a collector that overrides none has nothing to read. */
    public Serializable collectInfo() {
        throw new UnavailableException("no reading for " + this.parameter.name());
    }
}
