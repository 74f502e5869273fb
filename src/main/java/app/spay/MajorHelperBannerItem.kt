/*
 * A banner item holding header, text, deeplink, icon URL and type, with value equality over all
 * five fields. Deeplink and type also fulfil the BannerItem contract.
 */
package app.spay

import app.dispatch.ConcatUtils
import v.StringBuilderUtils

class MajorHelperBannerItem(val header: String, val text: String, override val deeplink: String, val iconUrl: String, override val type: String) : BannerItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MajorHelperBannerItem) return false
        val item = other
        if (header != item.header) return false
        if (text != item.text) return false
        if (deeplink != item.deeplink) return false
        if (iconUrl != item.iconUrl) return false
        if (type != item.type) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from header's hash times 31, folds text, deeplink and iconUrl in turn through
        // nested HashCodes.combine calls with multiplier 31, then adds type's hash last.
        val hash = HashCodes.combine(HashCodes.combine(HashCodes.combine(header.hashCode() * 31, 31, text), 31, deeplink), 31, iconUrl)
        return type.hashCode() + hash
    }

    override fun toString(): String {
        // The string is built in three stages on one builder. First the first three labels and
        // values, then deeplink through the type label, and finally type and the closing
        // parenthesis.
        val builder = StringBuilderUtils.builderOf("MajorHelperBannerItem(header=", header, ", text=", text, ", deeplink=")
        ConcatUtils.appendAll(builder, deeplink, ", iconUrl=", iconUrl, ", type=")
        return StringBuilderUtils.appendAndBuild(builder, type, ")")
    }
}
