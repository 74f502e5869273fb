package ru.evtatia.sdk.auth.ui.compose

import b3.a0_2
import b3.w_2

/**
 * An enabled element gets no such property at all.
 */
internal class SemanticsConfigurator(private val enabled: Boolean) : (a0_2) -> Unit {
    override fun invoke(semantics: a0_2) {
        // The property is only set while the flag is off
        if (!enabled) {
            semantics.a(w_2.j, Unit)
        }
    }
}
