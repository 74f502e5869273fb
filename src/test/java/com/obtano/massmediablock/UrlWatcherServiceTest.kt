/*
 * Robolectric tests that drive UrlWatcherService through TestSupport's helpers. They check which
 * addresses it blocks, what it records in BlockUtils, and what it sends to a paired buddy through
 * the relay. Each test changes settings in place through BlockUtils between calls to blocked, so
 * the assertions inside one test build on one another and must stay in order. Messages to the
 * buddy are polled with waitFor before relay.sent is read, rather than read at once.
 */
package com.obtano.massmediablock

import android.app.NotificationManager
import android.app.admin.DevicePolicyManager
import android.content.Intent
import androidx.work.WorkManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import app.block.BlockUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.obtano.massmediablock.TestSupport.blocked
import com.obtano.massmediablock.TestSupport.visit
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UrlWatcherServiceTest {
    /**
     * JUnit builds a new instance for every test method, so each test starts its own relay and
     * gets it from the first value of the pair.
     */
    private val relay = TestSupport.start().first

    @After
    fun stop() = TestSupport.stop(relay)

    @Test
    fun blocksListedSitesKeywordsAndCustomsButNotExemptionsOrPauses() {
        assertEquals("pornhub.com", blocked("https://www.pornhub.com/video?x=1"))
        // Expects a subdomain to match its listed parent, and a Brave tab to be read like the
        // default browser.
        assertEquals("bbc.co.uk", blocked("news.bbc.co.uk/world", "com.brave.browser"))
        assertNull(blocked("example.org"))

        // A keyword matches inside a longer domain, and the keyword itself is returned rather than
        // the domain.
        BlockUtils.putStringSet("keywords", setOf("casino"))
        assertEquals("casino", blocked("best-casino-online.net"))

        // The exception has to beat a domain that the listed-site check blocked at the start of
        // this test.
        BlockUtils.putStringSet("exceptions", setOf("bbc.co.uk"))
        assertNull(blocked("https://www.bbc.co.uk/"))

        // A custom entry blocks a domain that was let through earlier in this test, and the entry
        // is what comes back.
        BlockUtils.putStringSet("customs", setOf("example.org"))
        assertEquals("example.org", blocked("example.org/page"))

        BlockUtils.prefs.edit().putBoolean("cat_news", false).apply()
        assertNull(blocked("cnn.com"))

        // The pause is set one minute ahead, so even the first domain of this test must now pass.
        BlockUtils.prefs.edit().putLong("pause_until", System.currentTimeMillis() + 60_000).apply()
        assertNull(blocked("pornhub.com"))
    }

    @Test
    fun ignoresUnknownBrowsersAndOtherViews() {
        assertNull(blocked("pornhub.com", "com.example.browser"))
        // The page is in Chrome but is read from a view other than the URL bar, so nothing is
        // blocked.
        assertNull(visit("pornhub.com", urlBarId = "com.android.chrome:id/search_box"))
    }

    @Test
    fun logsTheAttemptAndTellsTheUserAndThePairedBuddy() {
        TestSupport.pair(relay)
        assertEquals("xvideos.com", blocked("xvideos.com"))
        // single() also requires that exactly one attempt was logged. "Chrome" is the name
        // recorded for the default package used by blocked.
        BlockUtils.loadAttempts(0).single().let {
            assertEquals("xvideos.com", it.domain)
            assertEquals("Chrome", it.browser)
        }
        assertTrue(BlockUtils.readMeta("last_attempt") != null)
        TestSupport.waitFor("the buddy's alert") { relay.sent.isNotEmpty() }
        assertEquals("🚫 Your buddy tried to open xvideos.com in Chrome", relay.sent.single())
        // Reads the notifications through Robolectric's shadow NotificationManager; single()
        // requires exactly one.
        val notifications = shadowOf(TestSupport.context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals("Blocked: xvideos.com", shadowOf(notifications.single()).contentText)
    }

    @Test
    fun tellsTheBuddyOnceAnHourAboutABrowserItCannotRead() {
        TestSupport.pair(relay)
        val service = Robolectric.setupService(UrlWatcherService::class.java)
        // Two window events from the same unfilterable browser arrive back to back, well within
        // the hour.
        repeat(2) {
            service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply { packageName = "org.torproject.torbrowser" })
        }
        TestSupport.waitFor("the notice") { relay.sent.isNotEmpty() }
        // Gives a second notice time to arrive after the first, so the exact-list check below
        // would catch a duplicate.
        Thread.sleep(200)
        assertEquals(listOf("⚠️ Your buddy opened a browser MassMediaBlock cannot filter: org.torproject.torbrowser"), relay.sent)
    }

    @Test
    fun recordsTheServiceStateAndTheTamperAlerts() {
        TestSupport.pair(relay)
        val service = Robolectric.setupService(UrlWatcherService::class.java)
        // Set beforehand, so the test can see the connect clear it back to "0".
        BlockUtils.writeMeta("tamper_alerted", "1")
        // onServiceConnected is protected in AccessibilityService, so the test reaches it by
        // reflection.
        UrlWatcherService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        assertEquals("on", BlockUtils.readMeta("service_state"))
        assertEquals("0", BlockUtils.readMeta("tamper_alerted"))
        assertEquals(1, WorkManager.getInstance(TestSupport.context).getWorkInfosForUniqueWork("watchdog").get().size)
        TestSupport.waitFor("the restored alert") { relay.sent.isNotEmpty() }
        assertEquals(BlockUtils.protectionRestoredText(), relay.sent.single())
        TestSupport.waitFor("the device-admin request") { shadowOf(service).peekNextStartedActivity() != null }
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, shadowOf(service).nextStartedActivity.action)

        // The flag goes back to "1" only once the disabled alert has been sent, which is why the
        // test waits on it before checking the last message.
        service.onUnbind(Intent())
        assertEquals("off", BlockUtils.readMeta("service_state"))
        TestSupport.waitFor("the disabled alert") { BlockUtils.readMeta("tamper_alerted") == "1" }
        assertEquals(BlockUtils.protectionDisabledText(), relay.sent.last())
    }
}
