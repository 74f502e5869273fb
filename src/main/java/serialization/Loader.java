/*
 * Declares the operations that turn Kotlin metadata protobuf messages into lists of loaded items;
 * most of them also take a ProtoContainer for the enclosing context. LoaderCallback reaches
 * loadProperties and loadFields, and ClassLoaderCallback reaches loadValueParameters, both through
 * the Evaluator subinterface.
 */
package serialization;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;

public interface Loader {
    List loadAnnotations(ProtoContainer context, MessageLite property, int siteTarget);

    /**
     * This returns ArrayList rather than List, and so do loadSupertypes and loadTypeAliases.
     */
    ArrayList loadConstructors(ProtoBuf.TypeParameter zipTyper, NameResolver nameResolver);

    List loadProperties(ProtoContainer context, ProtoBuf.Property functionProto);

    List loadFunctions(ProtoContainer context, MessageLite type, int size);

    List loadNestedClasses(ProtoContainer context, ProtoBuf.EnumEntry nested);

    /**
     * ClassLoaderCallback passes its stored start and end indexes as the two int arguments.
     */
    List loadValueParameters(ProtoContainer context, MessageLite type, int size, int index, ProtoBuf.ValueParameter variance);

    List loadFields(ProtoContainer context, ProtoBuf.Property functionProto);

    ArrayList loadSupertypes(ProtoContainer.Class zipTyper);

    ArrayList loadTypeAliases(ProtoBuf.Type typeProto, NameResolver nameResolver);
}
