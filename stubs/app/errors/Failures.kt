// Stand-in for an R8 helper that throws for an unsupported value (absent from the first commit)
package app.errors

object Failures {
    @JvmStatic
    fun unsupported(value: Any?): Nothing = throw UnsupportedOperationException(value.toString())
}
