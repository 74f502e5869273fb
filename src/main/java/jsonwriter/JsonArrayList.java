/*
 * Writes a collection as a JSON array into a StringWriter: a null collection gives null, otherwise
 * brackets around comma-separated elements, each written through json-simple's JSONValue. The
 * abstract list type declares JSONAware and JsonWritable but leaves their methods to subclasses.
 */
package jsonwriter;

import org.json.simple.JSONAware;
import org.json.simple.JSONValue;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class JsonArrayList extends ArrayList<Object>
        implements JSONAware, JsonWritable {

    public static final int MASK = 0;

    public static void writeCollection(Collection<?> col, StringWriter w)
            throws IOException {
        if (col == null) {
            w.write("null");
            return;
        }

        w.write('[');
        Iterator<?> it = col.iterator();
        boolean first = true;

        while (it.hasNext()) {
            // The first flag puts a comma before every element except the first, so two elements
            // give [a,b] with one comma and an empty collection gives [].
            if (!first) {
                w.write(',');
            } else {
                first = false;
            }

            Object val = it.next();

            // A null element is written as the literal null here instead of being passed to
            // JSONValue.
            if (val == null) {
                w.write("null");
            } else {
                JSONValue.writeJSONString(val, w);
            }
        }

        w.write(']');
    }
}
