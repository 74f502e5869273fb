// Stand-in for the R8-merged class x8.ApiErrorMapper of the YooMoney SDKs (in no first-commit file; not served): the list items' primary and secondary texts, drawn by material3.
package x8

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import app.block.ComposeBridge
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

object ApiErrorMapper {
    /** The tint comes boxed (a Color or null); a disabled text is dimmed. */
    @JvmStatic
    fun showPrimaryText(text: String, modifier: Modifier, textType: TextType?, tint: Any?, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
        ComposeBridge.run(composer) {
            Text(text, modifier.alpha(if (enabled) 1f else 0.38f), color = (tint as Color?) ?: LocalContentColor.current, style = MaterialTheme.typography.bodyLarge)
        }

    @JvmStatic
    fun showSecondaryText(text: String, modifier: Modifier, textType: TextType?, tint: Any?, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
        ComposeBridge.run(composer) {
            Text(text, modifier.alpha(if (enabled) 1f else 0.38f), color = (tint as Color?) ?: MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }
}
