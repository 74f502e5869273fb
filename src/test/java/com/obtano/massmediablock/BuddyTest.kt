/*
 * Exercises buddy pairing and the approve/deny flow against a relay started fresh for each test.
 * Each test gets its relay from TestSupport.start and closes it with TestSupport.stop. The first
 * test drives MainActivity's buttons to pair and unpair. The second queues requests and feeds
 * replies through PendingActions.processReplies. The third shows that a closed relay leaves queued
 * requests where they were.
 */
package com.obtano.massmediablock

import android.os.Looper
import app.block.BlockUtils
import app.block.LicenseManager
import app.block.PendingActions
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BuddyTest {
    /**
     * Built at construction, so start runs before each test method; only the relay half of the
     * returned pair is used here.
     */
    private val relay = TestSupport.start().first

    @After
    fun stop() = TestSupport.stop(relay)

    @Test
    fun pairsThroughTheLinkAndShowsTheBuddy() {
        val activity = TestSupport.launch(MainActivity::class.java)
        click(activity, "Settings")
        click(activity, "Pair with a buddy")
        TestSupport.waitFor("the pairing link") { texts(activity).contains("Send this link to your buddy:") }
        // The link shown on screen is the one saved under "pair_link", so the test reads it there
        // and joins the relay with it as the buddy would.
        val link = BlockUtils.getString("pair_link")
        assertTrue(texts(activity).contains(link))

        relay.join(link, "Bob")
        // The main screen asks the relay every 5 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        TestSupport.waitFor("the buddy's name") { texts(activity).contains("Paired with Bob") }
        assertEquals("Bob", BlockUtils.getString("buddy_name"))

        click(activity, "Unpair")
        TestSupport.waitFor("the unpairing") { texts(activity).contains("No buddy yet.") }
        // Unpairing clears the saved token, which reads back as an empty string.
        assertEquals("", BlockUtils.getString("relay_token"))
    }

    @Test
    fun requestsAreAppliedOnApproveAndDroppedOnDeny() {
        TestSupport.pair(relay)
        // Requests are numbered in the order they are added: pause is 1 and disable is 2, as the
        // two messages show.
        PendingActions.add("pause", "30")
        PendingActions.add("disable", "news")
        assertEquals(listOf(
            "⚠️ Your buddy requests: pause blocking for 30 min.\nReply APPROVE 1 or DENY 1",
            "⚠️ Your buddy requests: turn off the category news.\nReply APPROVE 2 or DENY 2",
        ), relay.sent)

        // "approve 1" is accepted in lower case. Order matters: "DENY 2" drops request 2 before
        // "APPROVE 2" is read, so the third reply finds nothing and gets "No pending request #2."
        relay.reply("approve 1")
        relay.reply("DENY 2")
        relay.reply("APPROVE 2")
        PendingActions.processReplies(TestSupport.context)
        assertTrue(BlockUtils.prefs.getLong("pause_until", 0) > System.currentTimeMillis())
        // getBoolean defaults to true, so this holds whether the denied request left the flag true
        // or never wrote it.
        assertTrue(BlockUtils.prefs.getBoolean("cat_news", true))
        // Both requests were consumed, one applied and one denied.
        assertTrue(BlockUtils.loadPending().isEmpty())
        assertEquals(listOf(
            "✅ Approved and applied: pause blocking for 30 min",
            "❌ Denied: turn off the category news",
            "No pending request #2.",
        ), relay.sent.drop(2))
    }

    @Test
    fun aRelayThatIsDownLosesNothing() {
        TestSupport.pair(relay)
        relay.close()
        // With the relay closed, sendMessage reports failure with false rather than throwing.
        assertFalse(LicenseManager.sendMessage("hello"))
        PendingActions.add("remove", "bbc.com")
        assertEquals(listOf("remove" to "bbc.com"), BlockUtils.loadPending().map { it.kind to it.arg })
        // Processing replies while the relay is down keeps the queued request instead of dropping
        // it.
        PendingActions.processReplies(TestSupport.context)
        assertEquals(1, BlockUtils.loadPending().size)
    }
}
