/*
 * Covers licence keys, the payment flow and the limits of the free plan. decodeLicense is called
 * directly on malformed keys. The Settings screen is then driven with type and click to show that
 * a badly signed key is refused and nothing is saved. The Russian payment test follows activity
 * results: an offer page opened for a result, then a payment page under the relay's "/pay/" path,
 * then a failure toast. The last tests check that the free plan stops at 10 custom sites and
 * answers the schedule and weekly buttons with a toast.
 */
package com.obtano.massmediablock

import android.app.Activity
import android.content.Intent
import app.block.BlockUtils
import app.block.LicenseManager
import com.obtano.massmediablock.TestSupport.click
import com.obtano.massmediablock.TestSupport.texts
import com.obtano.massmediablock.TestSupport.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class LicenceTest {
    private val relay = TestSupport.start().first

    @After
    fun stop() = TestSupport.stop(relay)

    /**
     * Launches MainActivity and opens a tab; the Russian test passes its localized tab name.
     */
    private fun settings(tab: String = "Settings"): Activity = TestSupport.launch(MainActivity::class.java).also { click(it, tab) }

    @Test
    fun keysThatAreMalformedOrWronglySignedAreRefused() {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        // URL-safe Base64 without padding, the encoding this test uses for every part of a key.
        val payload = encoder.encodeToString("""{"expires":4102444800,"sub_id":"s1"}""".toByteArray())
        // Each key fails a different way: empty, a single part, the wrong prefix, a signature that
        // is not URL-safe Base64, and a well-formed 64-byte signature that does not verify. The
        // key is also the assertion message, so a failure names it.
        for (key in listOf("", "MMB1", "MMB2.$payload.AAAA", "MMB1.$payload.not+base64", "MMB1.$payload." + encoder.encodeToString(ByteArray(64) { 7 }))) {
            assertNull(key, LicenseManager.decodeLicense(key))
        }
        val activity = settings()
        // The same payload with another signature that does not verify goes through the screen, so
        // the refusal is also checked end to end.
        type(activity, "Licence key", "MMB1.$payload." + encoder.encodeToString(ByteArray(64)))
        click(activity, "Activate")
        assertTrue(texts(activity).contains("Invalid licence key."))
        assertEquals("", BlockUtils.getString("license_key"))
        // A refused key leaves the free plan in place with no custom sites counted.
        assertEquals("Free plan (0/10 custom sites)", LicenseManager.getLicenseStatus())
    }

    @Test
    fun aRussianPaymentRunsToTheEndAndIsNotPaid() {
        BlockUtils.saveString("language", "ru")
        val activity = settings("Настройки")
        type(activity, "E-mail для чека", "me@example.com")
        click(activity, "Оплатить")
        // Pages opened for a result; the notification permission's request is not one of them.
        fun nextPage() = generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_VIEW }
        val offer = nextPage()!!
        assertEquals("https://site.example/offer", offer.intent.dataString)
        // Answering RESULT_OK for the offer page lets the app go on to the payment page, which
        // appears later, hence the wait below.
        shadowOf(activity).receiveResult(offer.intent, Activity.RESULT_OK, null)
        var page: ShadowActivity.IntentForResult? = null
        TestSupport.waitFor("the payment page") { page = nextPage(); page != null }
        // The payment page is served by the relay, whose address TestSupport.start puts in the
        // "mmb.payments" property.
        assertTrue(page!!.intent.dataString!!.startsWith("${relay.url}/pay/pay-"))
        shadowOf(activity).receiveResult(page!!.intent, Activity.RESULT_OK, null)
        TestSupport.waitFor("the answer") { ShadowToast.getTextOfLatestToast() != null }
        // The payment is not completed, so the toast reports failure and no key is stored.
        assertEquals("Оплата не прошла.", ShadowToast.getTextOfLatestToast())
        assertEquals("", BlockUtils.getString("license_key"))
    }

    @Test
    fun outsideRussiaThePayButtonOpensTheSite() {
        val activity = settings()
        click(activity, "Buy Premium on the site")
        // The page may be started from the Application or from the activity, so both queues are
        // checked.
        val page = shadowOf(TestSupport.context as android.app.Application).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://site.example/pay", page.dataString)
    }

    @Test
    fun theFreePlanRefusesAnEleventhSiteSchedulesAndReports() {
        // Ten custom sites, the free plan's limit, are stored before the activity starts.
        BlockUtils.putStringSet("customs", (1..10).map { "site$it.example" }.toSet())
        val activity = TestSupport.launch(MainActivity::class.java)
        click(activity, "Blocking")
        type(activity, "Add a site", "eleventh.example")
        // Several clickable elements show "Add", so the first in tree order is the one chosen.
        TestSupport.clickNth(activity, "Add", 0)
        assertEquals("Free plan: at most 10 custom sites.", ShadowToast.getTextOfLatestToast())
        assertEquals(10, BlockUtils.getStringSet("customs").size)

        click(activity, "Settings")
        for (button in listOf("Add schedule", "Week")) {
            // Resetting means each button's toast is checked on its own and not the one left by
            // the previous button.
            ShadowToast.reset()
            TestSupport.clickNth(activity, button, 0)
            assertEquals(button, "Premium feature.", ShadowToast.getTextOfLatestToast())
        }
        assertTrue(texts(activity).none { it.startsWith("Weekly") })
        // The report setting stays empty because the refused buttons store nothing.
        assertEquals("", BlockUtils.getString("report_auto"))
    }
}
