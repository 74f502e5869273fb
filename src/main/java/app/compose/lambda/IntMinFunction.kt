/*
 * Function2 adapter that unboxes two Numbers and returns Math.min of them; the companion holds one
 * shared instance built with arity 2 and the "min(II)I" signature.
 */
package app.compose.lambda

/**
 * Ссылка на функцию min(Int, Int).
 */
class IntMinFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any Number is narrowed with toInt, so invoke(2.9, 3L) gives min(2, 3) = 2; a non-Number
        // throws ClassCastException.
        val i1 = (p1 as Number).toInt()
        val i2 = (p2 as Number).toInt()
        return Math.min(i1, i2)
    }

    companion object {
        @JvmField
        val minFunction: IntMinFunction = IntMinFunction(2, Math::class.java, "min", "min(II)I", 1)
    }
}
