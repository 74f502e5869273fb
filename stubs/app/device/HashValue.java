// Stand-in for the hash value holder of the BI.ZONE fingerprint SDK (app.device), which is not served.
package app.device;

import java.io.Serializable;

public final class HashValue implements Serializable {
    public final Integer hash;

    public HashValue(Integer hash) {
        this.hash = hash;
    }

    @Override
    public String toString() {
        return String.valueOf(this.hash);
    }
}
