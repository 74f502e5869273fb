package classid

import elements.JavaElement
import hints.ShowSettingsHint

class JavaElementWrapper(val javaElement: JavaElement) : ShowSettingsHint {

    /**
     * Produces the wrapper's class name, then ": ", then the element's own text.
     */
    override fun toString(): String {
        return JavaElementWrapper::class.java.name + ": " + javaElement
    }
}
