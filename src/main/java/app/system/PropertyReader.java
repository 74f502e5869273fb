/*
 * Wraps one property lookup as a PrivilegedAction so that it can run under AccessController. run
 * returns the raw string, or null when the property is unset.
 */
package app.system;

import java.security.PrivilegedAction;
import java.security.Security;

public final class PropertyReader implements PrivilegedAction {
    // 0 reads a security property, any other value a system property.
    public final int source;
    public final String propertyName;

    public PropertyReader(String str, int source) {
        this.source = source;
        this.propertyName = str;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        switch (this.source) {
            case 0:
                return Security.getProperty(this.propertyName);
            default:
                return System.getProperty(this.propertyName);
        }
    }
}
