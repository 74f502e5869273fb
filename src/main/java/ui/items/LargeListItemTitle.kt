/*
 * Holds a two-line list item title, made of a title and a subtitle, with a text type, and compares
 * by value. equals checks title, subtitle and titleType. hashCode uses those same three fields
 * plus a constant false flag, so equal instances always hash the same.
 */
package ui.items

import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

class LargeListItemTitle(
    val title: String,
    val subtitle: String,
    val titleType: TextType
) : ListItemTitle() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is LargeListItemTitle) {
            title == other.title &&
                    subtitle == other.subtitle &&
                    titleType == other.titleType
        } else false
    }

    override fun hashCode(): Int {
        // The hash folds the fields in the order title, subtitle, titleType, then the flag, using
        // the usual multiplier of 31 at each step.
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + titleType.hashCode()
        // HTML text is never enabled for this title
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String =
        "Large(title=$title, subtitle=$subtitle, titleType=$titleType, htmlTextEnabled=false)"
}
