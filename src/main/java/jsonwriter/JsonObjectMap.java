/*
 * Writes a map as a JSON object into a StringWriter: a null map gives null, otherwise braces
 * around comma-separated key:value pairs in the map's own iteration order. The abstract HashMap
 * subtype declares JSONAware and JsonWritable but leaves their methods to subclasses.
 */
package jsonwriter;

import org.json.simple.JSONAware;
import org.json.simple.JSONValue;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class JsonObjectMap extends HashMap<Object, Object>
        implements Map<Object, Object>, JSONAware, JsonWritable {

    public static void writeMap(Map<?, ?> map, StringWriter w)
            throws IOException {
        if (map == null) {
            w.write("null");
            return;
        }

        Iterator<? extends Entry<?, ?>> it =
                map.entrySet().iterator();
        w.write('{');
        boolean first = true;

        while (it.hasNext()) {
            if (!first) {
                w.write(',');
            } else {
                first = false;
            }

            Entry<?, ?> entry = it.next();

            w.write('"');
            // Keys need not be strings: each goes through String.valueOf and is then escaped, so
            // an Integer key 1 is written as "1" and a null key as "null".
            w.write(JSONValue.escape(String.valueOf(entry.getKey())));
            w.write('"');
            w.write(':');
            // Unlike the array writer, there is no explicit null check here; every value, null
            // included, goes straight to JSONValue.
            JSONValue.writeJSONString(entry.getValue(), w);
        }

        w.write('}');
    }
}
