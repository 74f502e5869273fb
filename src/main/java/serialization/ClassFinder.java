/*
 * Looks up a Kotlin class descriptor for a given ClassId.
 */
package serialization;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface ClassFinder {
    ClassDescriptor findClass(ClassId classId);
}
