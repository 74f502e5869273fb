package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsProperties

/**
 * An enabled element gets no such property at all.
 */
internal class SemanticsConfigurator(private val enabled: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The property is only set while the flag is off
        if (!enabled) {
            semantics.set(SemanticsProperties.Disabled, Unit)
        }
    }
}
