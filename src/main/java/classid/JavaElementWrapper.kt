package classid

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaElement
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile

class JavaElementWrapper(val javaElement: ReflectJavaElement) : SourceElement {

    /**
     * Produces the wrapper's class name, then ": ", then the element's own text.
     */
    override fun toString(): String {
        return JavaElementWrapper::class.java.name + ": " + javaElement
    }

    // SourceElement's one member: an element found through reflection has no source file.
    override fun getContainingFile(): SourceFile = SourceFile.NO_SOURCE_FILE
}
