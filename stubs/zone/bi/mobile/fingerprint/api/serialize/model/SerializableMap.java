// Stand-in for zone.bi.mobile.fingerprint.api.serialize.model.SerializableMap of the BI.ZONE fingerprint SDK, which is not served.
package zone.bi.mobile.fingerprint.api.serialize.model;

import java.util.HashMap;

/** A serializable map of collected values by name. */
public final class SerializableMap extends HashMap<String, Object> {
}
