// Stand-in for the YooMoney sign-in SDK's action button (buttons.ButtonLayout.ActionButton), which is not served: a material3 Button, or a TextButton without background, with an optional leading slot and the title.
package buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ButtonLayout {
    @JvmStatic
    @Composable
    fun ActionButton(
        title: String,
        modifier: Modifier,
        withBackground: Boolean,
        enabled: Boolean,
        content: ComposableLambda?,
        onClick: () -> Unit,
    ) {
        val label: @Composable RowScope.() -> Unit = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                content?.invoke(currentComposer, 0)
                Text(title)
            }
        }
        if (withBackground) {
            Button(onClick = onClick, modifier = modifier, enabled = enabled, content = label)
        } else {
            TextButton(onClick = onClick, modifier = modifier, enabled = enabled, content = label)
        }
    }
}
