/*
 * Resolves a Java class structure to its Kotlin ClassDescriptor.
 */
package typeresolve;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;

public interface TypeResolver {
    ClassDescriptor resolve(JavaClass value);
}
