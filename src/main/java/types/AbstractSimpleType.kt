/*
 * Base for simple reflection types that routes attribute and nullability changes to subclass hooks
 * and renders a readable debug string.
 */
package types

import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes

abstract class AbstractSimpleType : SimpleType(), TypeArgumentListMarker, SimpleTypeMarker {

    abstract fun replaceAttributesImpl(newAttributes: TypeAttributes): AbstractSimpleType
    abstract fun makeNullableImpl(newNullability: Boolean): AbstractSimpleType

    override fun replaceAttributes(newAttributes: TypeAttributes): SimpleType =
        replaceAttributesImpl(newAttributes)

    override fun makeNullableAsSpecified(newNullability: Boolean): SimpleType =
        makeNullableImpl(newNullability)

    /**
     * Renders each annotation as [text] followed by a space, then the constructor, any arguments
     * in angle brackets and a trailing ? when nullable, e.g. List<String>?.
     */
    override fun toString(): String = buildString {
        for (annotation in annotations) {
            append("[${DescriptorRenderer.DEBUG_TEXT.renderAnnotation(annotation, null)}")
            append("] ")
        }
        append(constructor)
        // Skipping empty lists avoids printing <> after a non-generic constructor.
        if (!arguments.isEmpty()) {
            arguments.joinTo(this, ", ", "<", ">")
        }
        if (isMarkedNullable) append("?")
    }
}
