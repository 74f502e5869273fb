/*
 * A factory contract whose create overloads delegate downward. The KClass form converts to a Java
 * class, the extras form drops the extras, and the plain form throws UnsupportedOperationException
 * unless an implementer overrides at least one of them.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

interface p1_2 {

    fun create(modelClass: Class<*>): ViewModel {
        throw UnsupportedOperationException(
            "`Factory.create(String, CreationExtras)` is not implemented. " +
                    "You may need to override the method and provide a custom implementation. " +
                    "Note that using `Factory.create(String)` is not supported and considered an error."
        )
    }

    fun create(modelClass: Class<*>, extras: CreationExtras): ViewModel {
        return create(modelClass)
    }

    fun create(modelClass: KClass<*>, extras: CreationExtras): ViewModel {
        return create(modelClass.java, extras)
    }
}
