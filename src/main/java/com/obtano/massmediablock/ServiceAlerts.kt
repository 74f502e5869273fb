/*
 * Runnable tasks that turn protection-service events into alerts. An alert is a local
 * notification, a device-admin request screen, or a message to the buddy sent through
 * LicenseManager.sendMessage. Settings are read through BlockUtils. A buddy message about a
 * blocked attempt goes out only when a buddy name is stored, and the disabled alert writes a meta
 * flag only when sending reports success.
 */
package com.obtano.massmediablock

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.block.BlockUtils
import app.block.LicenseManager
import com.obtano.massmediablock.direct.R

/** After a blocked attempt: tells the user (notification) and, when paired, the buddy. */
class ShowBlocked(val domain: String, val context: Context, val pkg: String) : Runnable {
    override fun run() {
        BlockUtils.showNotification(context, context.getString(R.string.blocked_notice, domain))
        // With an empty buddy_name, only the local notification is shown and no message is sent.
        if (BlockUtils.getString("buddy_name").isNotEmpty()) {
            val browser = UrlWatcherService.browserName(pkg)
            // pickLocalized chooses one of the two texts. Both carry the same user name, domain
            // and browser label.
            LicenseManager.sendMessage(BlockUtils.pickLocalized(
                en = "🚫 ${BlockUtils.userName()} tried to open $domain in $browser",
                ru = "🚫 ${BlockUtils.userName()} пытался(ась) открыть $domain в $browser"
            ))
        }
    }
}

/** When the service starts: asks for the device admin (uninstall protection) while it is off. */
class EnforceMdm(val context: Context) : Runnable {
    override fun run() {
        val admin = ComponentName(context, AdminReceiver::class.java)
        val dpm = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        // The request screen opens only while the admin is inactive, so running this task after
        // activation does nothing.
        if (!dpm.isAdminActive(admin)) {
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, and
            // Android throws without it. That is why the flag is added below.
            context.startActivity(
                Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                    .putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, admin)
                    .putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, context.getString(R.string.admin_explanation))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}

/** Tells the buddy that the service runs again after it had been turned off. */
class ProtectionRestored : Runnable {
    override fun run() {
        LicenseManager.sendMessage(BlockUtils.protectionRestoredText())
    }
}

/** Tells the buddy that the service was turned off; remembers it when the relay took the alert. */
class ProtectionDisabled : Runnable {
    override fun run() {
        // tamper_alerted is written only when sendMessage returns true. A failed send leaves the
        // flag unset.
        if (LicenseManager.sendMessage(BlockUtils.protectionDisabledText())) BlockUtils.writeMeta("tamper_alerted", "1")
    }
}
