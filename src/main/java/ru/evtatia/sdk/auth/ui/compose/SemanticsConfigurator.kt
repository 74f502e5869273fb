package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as a0_2
import androidx.compose.ui.semantics.SemanticsProperties as w_2

/**
 * An enabled element gets no such property at all.
 */
internal class SemanticsConfigurator(private val enabled: Boolean) : (a0_2) -> Unit {
    override fun invoke(semantics: a0_2) {
        // The property is only set while the flag is off
        if (!enabled) {
            semantics.set(w_2.Disabled, Unit)
        }
    }
}
