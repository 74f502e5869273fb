/*
 * Checks the name, reason and language set on the Settings screen. Each value is entered through
 * the UI and read back from BlockUtils or from an activity launched afterwards. The Russian texts
 * are checked in an activity launched after the switch, and so are the device-language texts after
 * the switch back. The default locale captured at construction is restored after each test.
 */
package com.obtano.massmediablock

import android.content.Intent
import app.block.BlockUtils
import com.obtano.massmediablock.TestSupport.click
import com.obtano.massmediablock.TestSupport.texts
import com.obtano.massmediablock.TestSupport.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val relay = TestSupport.start().first
    private val locale = Locale.getDefault()

    @After
    fun stop() {
        TestSupport.stop(relay)
        Locale.setDefault(locale)
    }

    @Test
    fun theNameAndTheReasonAreSavedAndShownOnTheBlockScreen() {
        val activity = TestSupport.launch(MainActivity::class.java)
        click(activity, "Settings")
        type(activity, "Your name", " Alex ")
        type(activity, "Why you block these sites", "Evenings are for my family")
        click(activity, "Save")
        // Leading and trailing spaces are trimmed before the name is saved.
        assertEquals("Alex", BlockUtils.userName())

        // BlockActivity is launched with the blocked domain in the "domain" extra, and it shows
        // the saved reason.
        val block = TestSupport.launch(BlockActivity::class.java, Intent(TestSupport.context, BlockActivity::class.java).putExtra("domain", "cnn.com"))
        assertTrue(texts(block).contains("You chose to block it: Evenings are for my family"))
    }

    @Test
    fun theLanguageSwitchesToRussianAndBackToTheDevice() {
        val activity = TestSupport.launch(MainActivity::class.java)
        click(activity, "Settings")
        click(activity, "Русский")
        // "Русский" stores "ru", and "Как в системе" later stores "system", after which the
        // device's English returns.
        assertEquals("ru", BlockUtils.prefs.getString("language", null))
        assertTrue(BlockUtils.isRussian())
        // The new language is checked in an activity launched after the switch.
        val russian = TestSupport.launch(MainActivity::class.java)
        click(russian, "Настройки")
        assertTrue(texts(russian).containsAll(listOf("НАПАРНИК", "Бесплатный план (0/10 своих сайтов)")))

        click(russian, "Как в системе")
        assertEquals("system", BlockUtils.prefs.getString("language", null))
        val device = TestSupport.launch(MainActivity::class.java)
        click(device, "Settings")
        assertTrue(texts(device).containsAll(listOf("BUDDY", "Free plan (0/10 custom sites)")))
    }
}
