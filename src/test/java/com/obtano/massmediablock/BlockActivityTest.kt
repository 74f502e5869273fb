/*
 * A Robolectric test of the block screen. With a stored reason and buddy name, launching it for a
 * domain must show exactly five texts in a fixed order, and tapping Close must finish the
 * activity.
 */
package com.obtano.massmediablock

import android.content.Intent
import app.block.BlockUtils
import com.obtano.massmediablock.TestSupport.click
import com.obtano.massmediablock.TestSupport.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlockActivityTest {
    private val relay = TestSupport.start().first

    @After
    fun stop() = TestSupport.stop(relay)

    @Test
    fun showsTheDomainTheReasonAndTheBuddyAndCloses() {
        BlockUtils.saveString("reason", "I want my evenings back")
        BlockUtils.saveString("buddy_name", "Bob")
        val intent = Intent(TestSupport.context, BlockActivity::class.java).putExtra("domain", "pornhub.com")
        val activity = TestSupport.launch(BlockActivity::class.java, intent)
        // Comparing the whole list also fails if any extra text appears or the order changes.
        assertEquals(
            listOf("This site is blocked", "pornhub.com", "You chose to block it: I want my evenings back",
                "Your buddy is told about this attempt.", "Close"),
            texts(activity),
        )
        click(activity, "Close")
        assertTrue(activity.isFinishing)
    }
}
