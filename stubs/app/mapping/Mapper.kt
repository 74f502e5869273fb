// Stand-in for the SPay SDK's mapper of flow values (absent from the first commit)
package app.mapping

fun interface Mapper {
    fun map(value: Any?): Any?
}
