/*
 * Abstract base for adapters that map items to an index, check them and bind them to a view
 * binding.
 */
package app.spay

abstract class BindingAdapter(
    factory: (Any?, Any?, Any?) -> Any?
) {
    /**
     * The cast throws ClassCastException unless the factory passed in is a function reference.
     */
    val scope: kotlin.jvm.internal.FunctionReferenceImpl = factory as kotlin.jvm.internal.FunctionReferenceImpl

    abstract fun toIndex(item: Any?): Int?

    abstract fun bind(binding: androidx.viewbinding.ViewBinding, item: Any?)

    abstract fun isValid(item: Any?): Boolean
}
