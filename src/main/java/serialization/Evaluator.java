/*
 * Extends Loader with two evaluation operations. Both take the same arguments: a property proto,
 * its enclosing container and a Kotlin type. Both return an untyped result.
 */
package serialization;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public interface Evaluator extends Loader {
    Object evaluate(ProtoContainer valueContext, ProtoBuf.Property proto, KotlinType type);
    Object evaluateSuspend(ProtoContainer valueContext, ProtoBuf.Property proto, KotlinType type);
}
