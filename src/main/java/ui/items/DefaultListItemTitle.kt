/*
 * Holds a single-line list item title with its text type and compares by value. Two instances are
 * equal when title and titleType match. hashCode combines both fields with a constant false flag,
 * so equal objects hash alike.
 */
package ui.items

import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

class DefaultListItemTitle(
    val title: String,
    val titleType: TextType
) : ListItemTitle() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is DefaultListItemTitle) {
            title == other.title &&
                    titleType == other.titleType
        } else false
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + titleType.hashCode()
        // HTML text is never enabled for this title
        result = 31 * result + false.hashCode()
        return result
    }

    /**
     * The htmlTextEnabled=false shown here is fixed text, the same constant that hashCode folds
     * in.
     */
    override fun toString(): String =
        "Default(title=$title, titleType=$titleType, htmlTextEnabled=false)"
}
