package app.spay

abstract class BindingAdapter(
    factory: (Any?, Any?, Any?) -> Any?
) {
    /**
     * A factory of any other type throws ClassCastException here.
     */
    val scope: kotlin.jvm.internal.j = factory as kotlin.jvm.internal.j

    abstract fun toIndex(item: Any?): Int?

    abstract fun bind(binding: x6.a_2, item: Any?)

    abstract fun isValid(item: Any?): Boolean
}
