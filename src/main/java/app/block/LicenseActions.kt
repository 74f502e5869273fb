/*
 * Runs one of three licence actions chosen by kind. Its three inputs arrive untyped and are cast
 * per kind, so their order and types must match or a ClassCastException is thrown. Kind 14 sets a
 * flag state to true only with an active licence, and shows the given message otherwise. Kind 15
 * checks a key and writes either the licence status or the given error text into a state. Every
 * other kind trims the text held in a state and runs kind 15 for it on a new thread.
 */
package app.block

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * The premium gate of "add schedule" (14) and the licence-key Activate button (15, and the
 * starter that runs 15 on a thread), kinds 14-16 of the R8-merged app.dispatch.TaskRunner, moved here.
 */
class LicenseActions(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            14 -> {
                val context = first as Context
                val consentList = second as String
                val isConsent = third as MutableState<Any?>
                // When a valid license exists, consent is set without opening any pages. Otherwise
                // the flag stays unchanged.
                if (LicenseManager.isActive(LicenseManager.loadLicense())) {
                    isConsent.value = true
                } else {
                    BlockerScreens.showMessage(context, consentList)
                }
                return Unit
            }
            15 -> {
                val licenseKey = first as String
                val licenseKeyError = second as String
                val isLicenseKeyError = third as MutableState<Any?>
                // The key is saved only if it parses. On failure the caller's error text is shown
                // and nothing is stored.
                if (LicenseManager.decodeLicense(licenseKey) != null) {
                    BlockUtils.saveString("license_key", licenseKey)
                    isLicenseKeyError.value = LicenseManager.getLicenseStatus()
                } else {
                    isLicenseKeyError.value = licenseKeyError
                }
                return Unit
            }
            else -> {
                // Unlike kind 15, first is the field's state and not its text. Its value is read
                // once on the calling thread, so edits made after the tap do not reach the running
                // check.
                val licenseKey = first as MutableState<*>
                val licenseKeyError = second as String
                val isLicenseKeyError = third as MutableState<*>
                val text = (licenseKey.value as String).trim()

                // The text is trimmed before the kind-15 check runs on the thread started here.
                Thread { LicenseActions(text, licenseKeyError, isLicenseKeyError, 15)() }.start()
                return Unit
            }
        }
    }
}
