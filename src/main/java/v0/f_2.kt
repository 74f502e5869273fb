/*
 * Draws two status rows. In each, a label takes the free width, and a turn-on button appears while
 * that feature is off. The accessibility state is read again from BlockUtils on every composition.
 * The admin state is the adminEnabled value fixed at construction, so it changes only when a new
 * instance is built.
 */
package v0

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.block.BlockUtils
import app.block.SectionContent
import app.block.SettingsNavigationAction
import com.obtano.massmediablock.AdminReceiver
import com.obtano.massmediablock.direct.R

/**
 * The status tab's protection section: whether the accessibility service and the device admin
 * (uninstall protection) are on, with a button that turns each on while it is off.
 */
class f_2(val context: Context, val adminEnabled: Boolean) : SectionContent() {
    @Composable
    override fun ColumnScope.Body() {
        val serviceOn = BlockUtils.isAccessibilityEnabled(context)
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the label fill whatever width the button leaves.
            Text(stringResource(if (serviceOn) R.string.service_on else R.string.service_off), Modifier.weight(1f))
            // The button runs a SettingsNavigationAction of kind 0 with an empty callback.
            if (!serviceOn) OutlinedButton({ SettingsNavigationAction(0, context) {}.invoke() }) { Text(stringResource(R.string.turn_on)) }
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(if (adminEnabled) R.string.admin_on else R.string.admin_off), Modifier.weight(1f))
            if (!adminEnabled) OutlinedButton({
                // No new-task flag is added here, so context must be an Activity context. The
                // request names AdminReceiver and shows the admin_explanation text.
                context.startActivity(
                    Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                        .putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, ComponentName(context, AdminReceiver::class.java))
                        .putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, context.getString(R.string.admin_explanation))
                )
            }) { Text(stringResource(R.string.turn_on)) }
        }
    }
}
