/*
 * Launches MainActivity in English and in Russian and, tab by tab in the order given, checks that
 * the listed section titles are shown. GraphicsMode NATIVE lets drawToBitmap render real pixels
 * for the saved images. The default locale is captured at construction and restored after each
 * test, together with closing the relay.
 */
package com.obtano.massmediablock

import android.app.Activity
import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import app.block.BlockUtils
import com.obtano.massmediablock.TestSupport.click
import com.obtano.massmediablock.TestSupport.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Locale

/** The start: MainActivity as the launcher opens it; prints each tab's texts and draws it to target/screenshots. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    private val relay = TestSupport.start().first
    /**
     * Captured per test instance so that stop() can undo any change to the default locale that
     * switching the app's language makes.
     */
    private val locale = Locale.getDefault()

    @After
    fun stop() {
        TestSupport.stop(relay)
        Locale.setDefault(locale)
    }

    /**
     * Each entry pairs a tab label with texts that must appear after clicking it; images are named
     * "<name>-<tab>.png".
     */
    private fun showTabs(activity: Activity, name: String, tabs: List<Pair<String, List<String>>>) {
        for ((tab, sections) in tabs) {
            click(activity, tab)
            val shown = texts(activity)
            println("$name $tab: $shown")
            val out = File("target/screenshots/$name-$tab.png")
            // Creates the folder on first use and does nothing when it already exists.
            out.parentFile.mkdirs()
            // PNG is lossless, so the quality argument of 100 is ignored.
            out.outputStream().use { activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            // containsAll compares whole strings, so each section title must match a shown text
            // exactly.
            assertTrue("$tab shows $sections: $shown", shown.containsAll(sections))
        }
    }

    @Test
    fun showsTheThreeTabsAndTheirSections() {
        val activity = TestSupport.launch(MainActivity::class.java)
        showTabs(activity, "en", listOf(
            "Status" to listOf("Protection is off", "clean days", "attempts in 24 h", "Accessibility service: off", "PAUSE"),
            "Blocking" to listOf("CATEGORIES", "CUSTOM SITES", "KEYWORDS", "SEARCH SITES", "EXEMPTIONS"),
            "Settings" to listOf("BUDDY", "ABOUT YOU", "LANGUAGE", "SCHEDULES", "REPORTS", "PLAN"),
        ))
    }

    @Test
    fun showsRussianWhenTheLanguageIsRu() {
        // The language is saved before launch, so the first screen already comes up in Russian.
        BlockUtils.saveString("language", "ru")
        val activity = TestSupport.launch(MainActivity::class.java)
        showTabs(activity, "ru", listOf(
            "Статус" to listOf("Защита выключена", "ПАУЗА"),
            "Блокировка" to listOf("КАТЕГОРИИ", "СВОИ САЙТЫ", "КЛЮЧЕВЫЕ СЛОВА", "ИСКЛЮЧЕНИЯ"),
            "Настройки" to listOf("НАПАРНИК", "ЯЗЫК", "ПЛАН", "Бесплатный план (0/10 своих сайтов)"),
        ))
    }
}
