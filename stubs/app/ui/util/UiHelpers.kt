// Stand-in for an R8 outline facade (app.ui.util.UiHelpers) that the shrunk build shares; no library holds it: a hashCode step, and the UI kit's check-mark row (not served), drawn by material3.
package app.ui.util

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.block.ComposeBridge

object UiHelpers {
    /** One step of a data class hashCode: (hash + value's hash) times multiplier. */
    @JvmStatic
    fun combineFlags(value: Boolean, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** A text with a check mark before it; a disabled one is dimmed. */
    @JvmStatic
    fun checkmarkItem(changed: Int, composer: Composer, modifier: Modifier, text: String, enabled: Boolean) =
        ComposeBridge.run(composer) {
            Row(modifier.alpha(if (enabled) 1f else 0.38f), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Check, contentDescription = null)
                Text(text, Modifier.padding(start = 8.dp))
            }
        }
}
