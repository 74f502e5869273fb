/*
 * Checks uninstall protection and the Status tab's guidance. AdminReceiver's callbacks are called
 * directly after pairing, and each one sends an alert to the buddy through the relay. The waits
 * are needed because the messages arrive after the callback returns. The Status tab reads the
 * accessibility setting from Settings.Secure. With no service listed it shows protection as off,
 * with help buttons that open system settings. With UrlWatcherService listed it shows protection
 * as on.
 */
package com.obtano.massmediablock

import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.provider.Settings
import com.obtano.massmediablock.TestSupport.click
import com.obtano.massmediablock.TestSupport.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProtectionTest {
    private val relay = TestSupport.start().first

    @After
    fun stop() = TestSupport.stop(relay)

    @Test
    fun theDeviceAdminWarnsAndTellsTheBuddy() {
        TestSupport.pair(relay, "Bob")
        val receiver = AdminReceiver()
        // onDisableRequested returns the warning text that the system shows to the user.
        assertEquals(TestSupport.context.getString(com.obtano.massmediablock.direct.R.string.admin_disable_warning),
            receiver.onDisableRequested(TestSupport.context, Intent()))
        // The alert reaches the relay asynchronously, so the message count is polled.
        TestSupport.waitFor("the first alert") { relay.sent.size == 1 }
        receiver.onDisabled(TestSupport.context, Intent())
        TestSupport.waitFor("the second alert") { relay.sent.size == 2 }
        assertEquals(listOf(
            "⚠️ Your buddy is turning off MassMediaBlock's uninstall protection.",
            "⚠️ Your buddy turned off MassMediaBlock's uninstall protection.",
        ), relay.sent)
    }

    @Test
    fun theStatusTabShowsProtectionOffAndHowToTurnItOn() {
        val activity = TestSupport.launch(MainActivity::class.java)
        assertTrue(texts(activity).containsAll(listOf("Protection is off", "Accessibility service: off", "Uninstall protection: off")))

        click(activity, "How to turn it on")
        assertTrue(texts(activity).containsAll(listOf("How to turn protection on", "App details", "Accessibility settings")))
        click(activity, "App details")
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, it.action)
            // The data URI names this app's own package.
            assertEquals("package:com.obtano.massmediablock.direct", it.dataString)
        }
        // Opening app details closes the help, so it has to be opened again before the next
        // button.
        assertFalse(texts(activity).contains("How to turn protection on"))
        click(activity, "How to turn it on")
        click(activity, "Accessibility settings")
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // Index 1 picks the second "Turn on" button; the intent checked below shows it is the one
        // that asks to add a device admin.
        TestSupport.clickNth(activity, "Turn on", 1)
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, it.action)
            // The extra names AdminReceiver as the admin component to enable.
            assertEquals(AdminReceiver::class.java.name, it.getParcelableExtra<android.content.ComponentName>(DevicePolicyManager.EXTRA_DEVICE_ADMIN)!!.className)
        }
    }

    @Test
    fun theStatusTabShowsProtectionOnWhenTheServiceIsEnabled() {
        // The setting lists "package/class" entries; this one enables UrlWatcherService before
        // launch, so the first screen already reads it as on.
        Settings.Secure.putString(TestSupport.context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "com.obtano.massmediablock.direct/com.obtano.massmediablock.UrlWatcherService")
        val activity = TestSupport.launch(MainActivity::class.java)
        val shown = texts(activity)
        assertTrue(shown.containsAll(listOf("Protection is on", "Accessibility service: on")))
        // The help button is hidden once protection is on.
        assertFalse(shown.contains("How to turn it on"))
    }
}
