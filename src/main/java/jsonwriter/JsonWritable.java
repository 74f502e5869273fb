/*
 * Contract for objects that write their own JSON text into a StringWriter.
 */
package jsonwriter;

import java.io.StringWriter;

public interface JsonWritable {
    void writeTo(StringWriter w);
}
