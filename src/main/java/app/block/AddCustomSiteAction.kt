/*
 * A no-argument function that, for switchingId 10, adds the normalized text of a query state to
 * the "customs" preference set. When the license is inactive and ten customs already exist, it
 * shows a message instead. Any other id just returns Unit.
 */
package app.block

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * Adds the typed custom site (case 10 of the R8-merged app.ui.SwitchFunction0, moved here).
 */
class AddCustomSiteAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val switchingId: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (switchingId) {
        10 -> {
            val context = first as Context
            val logTag = second as String
            val onAdd = third as () -> Unit
            val query = fourth as MutableState<String>
            // The normalized result, not the raw query text, is what gets checked against the set
            // and saved.
            val value = DomainCatalog.normalize(query.value)
            // A value that normalizes to null is ignored, and the query is left as typed.
            if (value != null) {
                // getStringSet returns a copy, so customs + value builds a new set that replaces
                // the stored one whole; putStringSet also increments BlockUtils.dataVersion, which
                // tells UrlWatcherService to rebuild.
                val customs = BlockUtils.getStringSet("customs")
                // While locked, the set is capped at 10 entries. Re-adding an existing value is
                // always allowed because adding it to the set changes nothing.
                if (!customs.contains(value) && !LicenseManager.isActive(LicenseManager.loadLicense()) && customs.size >= 10) {
                    BlockerScreens.showMessage(context, logTag)
                } else {
                    // The query is cleared and onAdd runs only after the set is saved.
                    BlockUtils.putStringSet("customs", customs + value)
                    query.value = ""
                    onAdd()
                }
            }
            Unit
        }

        else -> Unit
    }
}
