/*
 * Checks ReportBuilder's text against attempts written straight into the database at fixed offsets
 * before `now`. buildReport receives `now` as an argument, so counts and the header do not depend
 * on the clock. The clean streak follows the "last_attempt" meta value, which is set relative to
 * the real clock. The last test shows that on the free plan every report button only shows a toast
 * and turns nothing on.
 */
package com.obtano.massmediablock

import app.block.BlockUtils
import app.block.ReportBuilder
import com.obtano.massmediablock.TestSupport.click
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReportsTest {
    private val relay = TestSupport.start().first
    private val now = 1_797_000_000_000L // 2026-12-11
    /**
     * Milliseconds in a day.
     */
    private val day = 86_400_000L

    @After
    fun stop() = TestSupport.stop(relay)

    /**
     * Inserts one attempt row timestamped `ago` milliseconds before `now`.
     */
    private fun attempt(ago: Long, domain: String, browser: String) =
        BlockUtils.db.execSQL("INSERT INTO attempts(ts,domain,browser) VALUES(?,?,?)", arrayOf(now - ago, domain, browser))

    @Test
    fun theWeeklyReportCountsThisWeekAgainstTheLastOne() {
        BlockUtils.saveString("user_name", "Alex")
        BlockUtils.writeMeta("last_attempt", (System.currentTimeMillis() - 3 * day).toString())
        // Attempts 1, 2 and 3 hours ago, two just over 2 days ago and one 6 days ago make this
        // week's 6. The one 8 days ago is last week's single attempt ("up from 1"), and the
        // 15-day-old one falls outside both weeks.
        for (i in 1..3) attempt(i * 3_600_000L, "pornhub.com", "Chrome")
        for (i in 1..2) attempt(2 * day + i, "xvideos.com", "Firefox")
        attempt(6 * day, "reddit.com", "Chrome")
        attempt(8 * day, "pornhub.com", "Chrome")
        attempt(15 * day, "too-old.example", "Chrome")

        val report = ReportBuilder.buildReport(now, "week").lines()
        assertEquals("Weekly accountability report for Alex – 2026-12-11", report[0])
        // last_attempt is three days before the real clock, which gives a streak of 3 days.
        assertEquals("Clean streak: 3 days", report[1])
        assertEquals("Relapse attempts: 6 (up from 1)", report[2])
        assertEquals(listOf("Most attempted:", "  pornhub.com – 3", "  xvideos.com – 2", "  reddit.com – 1", "Browsers:", "  Chrome – 4", "  Firefox – 2", "Per day:"), report.subList(3, 11))
        // The lines after "Per day:" end in ": <count>", and their counts add up to the week's 6
        // attempts.
        assertEquals(6, report.drop(11).sumOf { it.substringAfterLast(": ").toInt() })

        BlockUtils.saveString("language", "ru")
        // The month covers all 8 attempts, including the 15-day-old one, and the month before has
        // none.
        val russian = ReportBuilder.buildReport(now, "month").lines()
        assertEquals("Месячный отчёт – Alex – 2026-12-11", russian[0])
        assertEquals("Попыток срыва: 8 (было 0 – рост)", russian[2])
    }

    @Test
    fun aDayWithoutAttemptsSaysSo() {
        // The only attempt is 2 days old, so the last day has none; with no "last_attempt"
        // written, the streak is 0.
        attempt(2 * day, "pornhub.com", "Chrome")
        // "Your buddy" is used when no user name is saved.
        assertEquals("Daily accountability report for Your buddy – 2026-12-11\nClean streak: 0 days\nNo relapse attempts. 🎉",
            ReportBuilder.buildReport(now, "day"))
    }

    @Test
    fun theFreePlanRefusesEveryReportButton() {
        val activity = TestSupport.launch(MainActivity::class.java)
        click(activity, "Settings")
        // Each pair is a button's text and its index among buttons with the same label; "Day" and
        // "Month" appear twice.
        for ((button, n) in listOf("Day" to 0, "Week" to 0, "Month" to 0, "Off" to 0, "Day" to 1, "Month" to 1)) {
            ShadowToast.reset()
            TestSupport.clickNth(activity, button, n)
            assertEquals("$button $n", "Premium feature.", ShadowToast.getTextOfLatestToast())
        }
        assertTrue(TestSupport.texts(activity).none { it.contains("accountability report") })
        assertEquals("", BlockUtils.getString("report_auto"))
    }
}
