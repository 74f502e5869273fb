package types

import collections.ByteArrayUtils
import markers.SimpleTypeMarker
import markers.TypeMarker
import renderer.AnnotationRenderer

/**
 * The public replaceAttributes and makeNullable delegate to the Impl hooks, which keep the
 * AbstractSimpleType result type.
 */
abstract class AbstractSimpleType : BaseType(), TypeMarker, SimpleTypeMarker {

    abstract fun replaceAttributesImpl(newAttributes: PendingRequest): AbstractSimpleType
    abstract fun makeNullableImpl(newNullability: Boolean): AbstractSimpleType

    override fun replaceAttributes(newAttributes: PendingRequest): BaseType =
        replaceAttributesImpl(newAttributes)

    override fun makeNullable(newNullability: Boolean): BaseType =
        makeNullableImpl(newNullability)

    /**
     * Each annotation renders as "[...] ", then the constructor, the arguments and "?" when
     * nullable, e.g. "[A] Foo<Bar, Baz>?".
     */
    override fun toString(): String = buildString {
        for (annotation in annotations) {
            append("[${AnnotationRenderer.standard.renderAnnotation(annotation, null)}")
            append("] ")
        }
        append(typeConstructor())
        // An empty argument list adds no "<>".
        if (!typeArguments().isEmpty()) {
            ByteArrayUtils.joinTo(typeArguments(), this, ", ", "<", ">", null, 112)
        }
        if (isNullable()) append("?")
    }
}
