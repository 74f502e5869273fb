/*
 * Checks how BlockUtils.activeCategories matches ScheduleRule times, and that removing a rule
 * waits for the buddy. at() builds times in the week that starts on the Monday named below, so day
 * offset 0 is Monday. Rules count days from Monday as 0 and times in minutes since midnight.
 * Removing a rule from Settings only queues a request that is sent through the relay. The rule
 * stays until an APPROVE reply is processed.
 */
package com.obtano.massmediablock

import app.block.BlockUtils
import app.block.PendingActions
import app.block.ScheduleRule
import com.obtano.massmediablock.TestSupport.click
import com.obtano.massmediablock.TestSupport.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SchedulesTest {
    private val relay = TestSupport.start().first

    @After
    fun stop() = TestSupport.stop(relay)

    /**
     * Only the date, hour and minute are set; seconds and milliseconds keep the current clock's
     * values.
     */
    private fun at(day: Int, hour: Int, minute: Int = 0): Calendar = Calendar.getInstance().apply {
        set(2026, Calendar.DECEMBER, 14 + day, hour, minute) // 14 December 2026 is a Monday
    }

    @Test
    fun rulesBlockTheirCategoriesInsideTheirHoursOnly() {
        // Weekdays 0 to 4 from minute 540 to minute 1020. The end is exclusive, as the 17:00 check
        // shows.
        val work = ScheduleRule(1, setOf(0, 1, 2, 3, 4), 9 * 60, 17 * 60, setOf("news"))
        // The end is before the start, so the rule runs past midnight. It starts on its listed day
        // 4 and its early hours belong to the next day, so day 5 at 05:59 matches and day 0 at
        // 03:00 does not.
        val night = ScheduleRule(2, setOf(4), 22 * 60, 6 * 60, setOf("porn", "tech"))
        val rules = listOf(work, night)
        assertEquals(setOf("news"), BlockUtils.activeCategories(rules, at(0, 9)))
        assertEquals(emptySet<String>(), BlockUtils.activeCategories(rules, at(0, 17)))
        // Day 5 is not among the work rule's days.
        assertEquals(emptySet<String>(), BlockUtils.activeCategories(rules, at(5, 10)))
        assertEquals(setOf("porn", "tech"), BlockUtils.activeCategories(rules, at(4, 23, 30)))
        assertEquals(setOf("porn", "tech"), BlockUtils.activeCategories(rules, at(5, 5, 59)))
        assertEquals(emptySet<String>(), BlockUtils.activeCategories(rules, at(5, 6)))
        assertEquals(emptySet<String>(), BlockUtils.activeCategories(rules, at(0, 3)))
    }

    @Test
    fun aRuleIsListedAndItsRemovalWaitsForTheBuddy() {
        TestSupport.pair(relay)
        // The days are given out of order; the listing shows them sorted as Mo,Tu and the minutes
        // as 09:00–17:00.
        BlockUtils.saveSchedules(listOf(ScheduleRule(3, setOf(1, 0), 540, 1020, setOf("news", "porn"))))
        val activity = TestSupport.launch(MainActivity::class.java)
        click(activity, "Settings")
        assertTrue(texts(activity).contains("#3 Mo,Tu 09:00–17:00 news,porn"))
        TestSupport.clickNth(activity, "Remove", 0)
        TestSupport.waitFor("the request and its message") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("⚠️ Your buddy requests: remove schedule #3.\nReply APPROVE 1 or DENY 1", relay.sent.single())
        assertEquals("Request sent to your buddy.", ShadowToast.getTextOfLatestToast())
        // The rule is kept until the buddy approves its removal.
        assertEquals(1, BlockUtils.loadSchedules().size)

        relay.reply("APPROVE 1")
        PendingActions.processReplies(TestSupport.context)
        assertTrue(BlockUtils.loadSchedules().isEmpty())
    }
}
