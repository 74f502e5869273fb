/*
 * Text resource given by a string resource id and its format arguments.
 */
package app.spay

data class Resource(
    val resId: Int,
    val args: List<Any?>
) : TextResource
