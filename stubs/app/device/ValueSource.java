// Stand-in for the value-supplier interface of the BI.ZONE fingerprint SDK (app.device), which is not served.
package app.device;

public interface ValueSource {
    Object get();
}
