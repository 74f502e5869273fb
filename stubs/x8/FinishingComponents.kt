// Stand-in for the R8-merged class x8.FinishingComponents of the YooMoney SDKs (in no first-commit file; not served): the base of the list items' leading icons with the merged class's kind, and the SDK's title and amount texts, drawn by material3.
package x8

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.block.ComposeBridge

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
    }
}
