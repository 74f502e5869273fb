/*
 * UiText that holds a plain string; toString prints it as Text(text=...).
 */
package app.spay

data class TextValue(
    val text: String,
) : UiText {
    override fun toString(): String = "Text(text=$text)"
}
