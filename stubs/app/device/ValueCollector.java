// Stand-in for a value collector type of the BI.ZONE fingerprint SDK (app.device), which is not served.
package app.device;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public abstract class ValueCollector extends CollectorBase {
    public ValueCollector(FingerprintParameter parameter) {
        super(parameter);
    }
}
