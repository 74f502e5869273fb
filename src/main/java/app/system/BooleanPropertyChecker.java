/*
 * Decides whether a named flag is on by reading it through PropertyReader inside
 * AccessController.doPrivileged, with per-thread overrides as a middle step.
 */
package app.system;

import java.security.AccessControlException;
import java.security.AccessController;
import java.util.Map;

public abstract class BooleanPropertyChecker {
    /**
     * Each thread may store a Map from property names to string values here; it is read only when
     * the security property is absent.
     */
    public static final ThreadLocal threadOverrides = new ThreadLocal();

    // Looks at the security property, then the thread's overrides, then the system property.
    public static boolean isEnabled(String str) {
        try {
            String str2 = (String) AccessController.doPrivileged(new PropertyReader(str, 0));
            if (str2 == null) {
                Map map = (Map) threadOverrides.get();
                // If the map exists but has no entry for the name, the lookup still falls through
                // to the system property.
                if (map == null || (str2 = (String) map.get(str)) == null) {
                    str2 = (String) AccessController.doPrivileged(new PropertyReader(str, 1));
                }
            }
            // Only the four letters of "true", in any case, count as on: TRUE or tRuE give true,
            // while yes, 1, or "true" with a trailing space give false.
            if (str2 == null || str2.length() != 4) {
                return false;
            }
            if (str2.charAt(0) == 't' || str2.charAt(0) == 'T') {
                if (str2.charAt(1) == 'r' || str2.charAt(1) == 'R') {
                    if (str2.charAt(2) == 'u' || str2.charAt(2) == 'U') {
                        return str2.charAt(3) == 'e' || str2.charAt(3) == 'E';
                    }
                    return false;
                }
                return false;
            }
            return false;
        } catch (AccessControlException unused) {
            return false;
        }
    }
}
