package types

import kotlin.reflect.jvm.internal.impl.types.SimpleType as BaseType
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker as TypeMarker
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer as AnnotationRenderer
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes as PendingRequest

/**
 * The public replaceAttributes and makeNullable delegate to the Impl hooks, which keep the
 * AbstractSimpleType result type.
 */
abstract class AbstractSimpleType : BaseType(), TypeMarker, SimpleTypeMarker {

    abstract fun replaceAttributesImpl(newAttributes: PendingRequest): AbstractSimpleType
    abstract fun makeNullableImpl(newNullability: Boolean): AbstractSimpleType

    override fun replaceAttributes(newAttributes: PendingRequest): BaseType =
        replaceAttributesImpl(newAttributes)

    override fun makeNullableAsSpecified(newNullability: Boolean): BaseType =
        makeNullableImpl(newNullability)

    /**
     * Each annotation renders as "[...] ", then the constructor, the arguments and "?" when
     * nullable, e.g. "[A] Foo<Bar, Baz>?".
     */
    override fun toString(): String = buildString {
        for (annotation in annotations) {
            append("[${AnnotationRenderer.DEBUG_TEXT.renderAnnotation(annotation, null)}")
            append("] ")
        }
        append(constructor)
        // An empty argument list adds no "<>".
        if (!arguments.isEmpty()) {
            arguments.joinTo(this, ", ", "<", ">")
        }
        if (isMarkedNullable) append("?")
    }
}
