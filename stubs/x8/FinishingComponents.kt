// Stand-in for the R8-merged class x8.FinishingComponents of the YooMoney SDKs (in no first-commit file; not served): the base of the list items' leading icons with the merged class's kind, and the SDK's title and amount texts and its action button, drawn by material3.
package x8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.block.ComposeBridge
import app.ui.theme.BankInfo
import w0.ButtonColors

abstract class FinishingComponents(kind: Int) : components.FinishingComponents() {
    companion object {
        /** A screen's title line. */
        @JvmStatic
        fun titleText(value: String, composer: Composer, changed: Int) =
            ComposeBridge.run(composer) { Text(value, style = MaterialTheme.typography.titleLarge) }

        /** An amount, as its number. */
        @JvmStatic
        fun amountText(amount: Long, composer: Composer, changed: Int) =
            ComposeBridge.run(composer) { Text(amount.toString(), style = MaterialTheme.typography.headlineSmall) }

        /** A button with its title, checked when selected; a tap runs [onClick]. */
        @JvmStatic
        fun actionButton(title: String, modifier: Modifier, colors: ButtonColors, enabled: Boolean, selected: Boolean, bankInfo: BankInfo?, onClick: Function0<*>, composer: Composer, changed: Int) =
            ComposeBridge.run(composer) {
                Button(onClick = { onClick.invoke() }, modifier = modifier, enabled = enabled, colors = colors.colors) {
                    if (selected) Icon(Icons.Filled.Check, contentDescription = null)
                    Text(title)
                }
            }
    }
}
