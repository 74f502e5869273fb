/*
 * Robolectric tests of the main screen's Blocking tab and pause buttons, run against a test relay
 * that records sent messages and can reply. Each test acts through TestSupport helpers by visible
 * text. It then checks the stored settings and what blocked() returns for a domain: the matching
 * rule, or null. Changes that loosen blocking wait for the buddy's approval, while changes that
 * tighten it apply at once.
 */
package com.obtano.massmediablock

import app.block.BlockUtils
import app.block.PendingActions
import com.obtano.massmediablock.TestSupport.blocked
import com.obtano.massmediablock.TestSupport.click
import com.obtano.massmediablock.TestSupport.clickNth
import com.obtano.massmediablock.TestSupport.texts
import com.obtano.massmediablock.TestSupport.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BlockingTabTest {
    private val relay = TestSupport.start().first

    @After
    fun stop() = TestSupport.stop(relay)

    private fun blockingTab() = TestSupport.launch(MainActivity::class.java).also { click(it, "Blocking") }

    /**
     * Counts requests already answered, so each approve() handles the next new one. It starts at 0
     * in every test because each test gets a new instance.
     */
    private var approved = 0

    /** The buddy approves the next request that reached the relay. */
    private fun approve() {
        fun requests() = relay.sent.filter { "Reply APPROVE" in it }
        TestSupport.waitFor("the request") { requests().size > approved }
        // The reply reuses the code after the last "DENY " in the request. Example: a request
        // ending "DENY 42" gets the reply "APPROVE 42".
        relay.reply("APPROVE " + requests()[approved++].substringAfterLast("DENY ").trim())
        // Replies are processed directly here, so the change is stored before the next assertion
        // runs.
        PendingActions.processReplies(TestSupport.context)
    }

    @Test
    fun turningACategoryOffWaitsForTheBuddyTurningItOnDoesNot() {
        TestSupport.pair(relay)
        val activity = blockingTab()
        assertEquals("pornhub.com", blocked("pornhub.com"))
        // Turning a category off only sends a request, so cat_porn changes only after approve().
        clickNth(activity, "Adult", 0)
        approve()
        assertFalse(BlockUtils.prefs.getBoolean("cat_porn", true))
        assertNull(blocked("pornhub.com"))
        // A fresh tab turns the category back on, and no approval is needed.
        clickNth(blockingTab(), "Adult", 0)
        assertTrue(BlockUtils.prefs.getBoolean("cat_porn", false))
        assertEquals("pornhub.com", blocked("pornhub.com"))
    }

    @Test
    fun customSitesAreAddedAtOnceAndRemovedWithApproval() {
        TestSupport.pair(relay)
        val activity = blockingTab()
        assertNull(blocked("example.org"))
        type(activity, "Add a site", "https://www.Example.org/page")
        // Add buttons are chosen by position. Across these tests, 0 adds a site, 1 a keyword, 2
        // checks a site and 3 allows a site.
        clickNth(activity, "Add", 0)
        assertEquals(setOf("example.org"), BlockUtils.getStringSet("customs"))
        assertTrue(texts(activity).contains("example.org"))
        assertEquals("example.org", blocked("example.org"))

        clickNth(activity, "Remove", 0)
        approve()
        assertTrue(BlockUtils.getStringSet("customs").isEmpty())
        assertNull(blocked("example.org"))
    }

    @Test
    fun keywordsAreAddedAndRemovedAtOnce() {
        val activity = blockingTab()
        // Surrounding spaces and case are dropped, so " Casino " is stored as "casino". blocked()
        // then returns the keyword for a domain containing it.
        type(activity, "Add a keyword", " Casino ")
        clickNth(activity, "Add", 1)
        assertEquals(setOf("casino"), BlockUtils.getStringSet("keywords"))
        assertEquals("casino", blocked("best-casino.net"))
        // Removing a keyword takes effect at once, with no request.
        clickNth(activity, "Remove", 0)
        assertTrue(BlockUtils.getStringSet("keywords").isEmpty())
        assertNull(blocked("best-casino.net"))
    }

    @Test
    fun searchSitesTellsWhetherASiteIsBlocked() {
        val activity = blockingTab()
        // For a subdomain, the result names the listed domain that matched.
        type(activity, "Check a site", "m.xhamster.com")
        clickNth(activity, "Add", 2)
        assertTrue(texts(activity).contains("Blocked (xhamster.com)"))
        type(activity, "Check a site", "example.org")
        clickNth(activity, "Add", 2)
        assertTrue(texts(activity).contains("Not blocked"))
    }

    @Test
    fun exemptionsWaitADayWithoutABuddyAndAreRemovedAtOnce() {
        val activity = blockingTab()
        type(activity, "Allow a site", "bbc.co.uk")
        clickNth(activity, "Add", 3)
        // The test waits until some toast exists before comparing its text.
        TestSupport.waitFor("the message") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No buddy: applied automatically after 24 hours.", ShadowToast.getTextOfLatestToast())
        // Without a buddy, allowing a site is stored as a pending "remove" action, and the site
        // stays blocked for now.
        assertEquals(listOf("remove" to "bbc.co.uk"), BlockUtils.loadPending().map { it.kind to it.arg })
        assertEquals("bbc.co.uk", blocked("bbc.co.uk"))

        // Setting every pending row back by 86,400,001 ms, one millisecond past 24 hours, makes
        // autoApprovePending apply it.
        BlockUtils.db.execSQL("UPDATE pending SET ts = ?", arrayOf(System.currentTimeMillis() - 86_400_001L))
        PendingActions.autoApprovePending(TestSupport.context)
        assertNull(blocked("bbc.co.uk"))
        val again = blockingTab()
        // Removing an exemption tightens blocking, so it applies at once and the site is blocked
        // again.
        clickNth(again, "Remove", 0)
        assertTrue(BlockUtils.getStringSet("exceptions").isEmpty())
        assertEquals("bbc.co.uk", blocked("bbc.co.uk"))
    }

    @Test
    fun aPauseIsAskedForAndThenShown() {
        TestSupport.pair(relay)
        val activity = TestSupport.launch(MainActivity::class.java)
        // A pause needs approval. After it, blocked() returns null, and a new launch shows the
        // pause end.
        click(activity, "15 min")
        approve()
        assertNull(blocked("pornhub.com"))
        val later = TestSupport.launch(MainActivity::class.java)
        assertTrue(texts(later).any { it.startsWith("Paused until ") })
    }
}
