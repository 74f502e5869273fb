// Stand-in for the payments SDK's facade of shared composables as the files name it (model.NavControllerHelper), which is not served; material3 draws them.
package ru.evtatia.sdk.kassa.payments.model

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

/** Shared composables of the SDK's screens. */
object NavControllerHelper {
    /** An on/off switch showing [checked]; a tap calls [onClick] when [enabled]. */
    @JvmStatic
    @Composable
    fun toggle(checked: Boolean, enabled: Boolean, onClick: () -> Unit) {
        Switch(checked = checked, onCheckedChange = { onClick() }, enabled = enabled)
    }
}
