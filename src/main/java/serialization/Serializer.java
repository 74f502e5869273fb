/*
 * Writes descriptors for a scope and writes a header. It also holds a shared FlagValue built from
 * 7, which is implicitly static and final.
 */
package serialization;

import descriptors.Header;
import descriptors.Scope;

import java.util.ArrayList;

public interface Serializer {
    FlagValue versionFlags = new FlagValue(7);

    void writeDescriptors(Scope scope, ArrayList classes);

    void writeHeader(Header header);
}
