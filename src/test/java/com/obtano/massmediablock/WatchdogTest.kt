/*
 * Robolectric tests for the Watchdog worker. They fake the system list of enabled accessibility
 * services and run the worker, either through the work that scheduleWatchdog queues or directly
 * through doWork. They check the service_state and tamper_alerted meta values, the expiry of a
 * pause, the pending requests in BlockUtils and what reaches the relay. The meta values are seeded
 * before each run, because the expected alerts depend on the state the worker finds.
 */
package com.obtano.massmediablock

import android.app.NotificationManager
import android.provider.Settings
import app.block.BlockUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WatchdogTest {
    /**
     * Keeps both values of TestSupport.start(): the relay, and a second value whose runAll runs
     * queued work.
     */
    private val started = TestSupport.start()
    private val relay = started.first

    @After
    fun stop() = TestSupport.stop(relay)

    /**
     * Writes the component in "package/class" form when on. The empty string means no
     * accessibility service is enabled.
     */
    private fun setServiceOn(on: Boolean) = Settings.Secure.putString(
        TestSupport.context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
        if (on) "com.obtano.massmediablock.direct/com.obtano.massmediablock.UrlWatcherService" else ""
    )

    @Test
    fun theScheduledRunTellsTheBuddyThatProtectionWentOffAndCameBack() {
        TestSupport.pair(relay)
        // Seeding "on" while the setting is off sets up the on-to-off change that should produce
        // the disabled alert.
        BlockUtils.writeMeta("service_state", "on")
        setServiceOn(false)
        BlockUtils.scheduleWatchdog(TestSupport.context)
        // The lambda calls runAll on every poll until the alert has been recorded, so the
        // scheduled work is run and not only queued.
        TestSupport.waitFor("the watchdog's run") { started.second.runAll(); BlockUtils.readMeta("tamper_alerted") == "1" }
        assertEquals("off", BlockUtils.readMeta("service_state"))
        assertEquals(listOf(BlockUtils.protectionDisabledText()), relay.sent)

        setServiceOn(true)
        // The second run goes straight through doWork and finds the service back on.
        TestSupport.worker(Watchdog::class.java).doWork()
        assertEquals("on", BlockUtils.readMeta("service_state"))
        assertEquals("0", BlockUtils.readMeta("tamper_alerted"))
        assertEquals(BlockUtils.protectionRestoredText(), relay.sent.last())
    }

    @Test
    fun theDisabledAlertIsRememberedOnlyWhenTheRelayTookIt() {
        // No buddy is paired here, so the state still flips to off but the alert is not recorded
        // as sent.
        BlockUtils.writeMeta("service_state", "on")
        TestSupport.worker(Watchdog::class.java).doWork()
        assertEquals("off", BlockUtils.readMeta("service_state"))
        assertEquals(null, BlockUtils.readMeta("tamper_alerted"))
    }

    @Test
    fun anEndedPauseIsResetAndTheBuddyTold() {
        TestSupport.pair(relay)
        setServiceOn(true)
        // A pause that ended one second ago.
        BlockUtils.prefs.edit().putLong("pause_until", System.currentTimeMillis() - 1000).apply()
        val version = BlockUtils.dataVersion
        TestSupport.worker(Watchdog::class.java).doWork()
        // The default of -1 tells a missing key apart from the expected reset value of 0.
        assertEquals(0L, BlockUtils.prefs.getLong("pause_until", -1))
        assertTrue(BlockUtils.dataVersion > version)
        assertEquals(listOf(BlockUtils.protectionRestoredText()), relay.sent)
    }

    @Test
    fun withoutABuddyRequestsApplyAfterTheirWait() {
        setServiceOn(true)
        val now = System.currentTimeMillis()
        // Each ts is age minutes before now; for example, 16 gives now minus 960000 ms. The remove
        // request has the same age as the pause but is expected to stay pending, so each kind has
        // its own wait.
        for ((kind, arg, age) in listOf(Triple("pause", "30", 16), Triple("remove", "bbc.com", 16), Triple("disable", "news", 5))) {
            BlockUtils.db.execSQL("INSERT INTO pending(kind,arg,ts) VALUES(?,?,?)", arrayOf(kind, arg, now - age * 60_000L))
        }
        BlockUtils.saveString("report_auto", "day")
        TestSupport.worker(Watchdog::class.java).doWork()
        // A 30-minute pause taken at run time must end more than 29 minutes after now.
        assertTrue(BlockUtils.prefs.getLong("pause_until", 0) > now + 29 * 60_000L)
        // The remove and disable requests stay pending, in insertion order.
        assertEquals(listOf("remove", "disable"), BlockUtils.loadPending().map { it.kind })
        // The default of true means the disable request must not have turned the news category
        // off.
        assertTrue(BlockUtils.prefs.getBoolean("cat_news", true))
        val notifications = shadowOf(TestSupport.context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals("✅ No buddy set – auto-approved after the waiting period: pause blocking for 30 min", shadowOf(notifications.single()).contentText)
        // Automatic reports need an active licence: the free plan sends none.
        assertEquals(null, BlockUtils.readMeta("report_last"))
    }
}
