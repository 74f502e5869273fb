/*
 * Creates a Kotlin type from a protobuf type message and a name, given two AbstractSimpleType
 * arguments.
 */
package serialization;

import types.AbstractSimpleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public interface TypeFactory {
    KotlinType createTypeFromName(ProtoBuf.Type type, String name, AbstractSimpleType annotations, AbstractSimpleType localValue);
}
