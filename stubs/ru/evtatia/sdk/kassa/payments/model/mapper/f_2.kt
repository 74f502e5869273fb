// Stand-in for the R8-merged facade ru.evtatia.sdk.kassa.payments.model.mapper.f_2 of the YooKassa SDK (in no first-commit file; not served): its text tag, drawn by material3.
package ru.evtatia.sdk.kassa.payments.model.mapper

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.block.ComposeBridge

object f_2 {
    /** A one-line text tag; a disabled one is dimmed. */
    @Composable
    @JvmStatic
    fun H(text: String, modifier: Modifier?, enabled: Boolean) {
        Text(text, (modifier ?: Modifier).alpha(if (enabled) 1f else 0.38f), maxLines = 1, style = MaterialTheme.typography.labelLarge)
    }

    /** The same tag for the compiled-form callers, which pass the changed flags and the composer first. */
    @JvmStatic
    fun H(changed: Int, composer: Composer, modifier: Modifier, text: String, enabled: Boolean) =
        ComposeBridge.run(composer) { H(text, modifier, enabled) }
}
