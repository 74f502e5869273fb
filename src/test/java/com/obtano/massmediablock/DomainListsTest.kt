/*
 * Checks that PornListWorker downloads the blocking list and that DomainCatalog parses it. The
 * relay serves two hosts files at the paths that TestSupport.start puts in the "mmb.blocklists"
 * property. Work runs only when finished() drains the HeldExecutor, so each test decides when the
 * worker executes. A successful run writes porn_full.txt and leaves no ".tmp" file. A list that is
 * too short, or a server that can't be reached, fails the work and leaves the old file as it was.
 */
package com.obtano.massmediablock

import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.block.DomainCatalog
import app.block.DomainMatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DomainListsTest {
    /**
     * start() returns the relay and the executor that holds WorkManager's jobs from one call, so
     * the two belong to the same test.
     */
    private val started = TestSupport.start()
    private val relay = started.first
    private val workers = started.second
    private val listFile = File(TestSupport.context.filesDir, "porn_full.txt")

    @After
    fun stop() = TestSupport.stop(relay)

    private fun hosts(from: Int, to: Int) = "# a hosts file\n127.0.0.1 localhost\n" + (from until to).joinToString("\n") { "0.0.0.0 site$it.example" }

    /**
     * Polls until the one unique work named [work] has finished, running the held worker jobs on
     * every pass because nothing else runs them; single() throws if the name has no work or more
     * than one.
     */
    private fun finished(work: String): WorkInfo {
        var info: WorkInfo? = null
        TestSupport.waitFor(work) {
            workers.runAll()
            info = WorkManager.getInstance(TestSupport.context).getWorkInfosForUniqueWork(work).get().single()
            info!!.state.isFinished
        }
        return info!!
    }

    @Test
    fun mainActivityDownloadsTheListsAndTheServiceBlocksWhatTheyName() {
        relay.serve("/hosts1", hosts(0, 600))
        relay.serve("/hosts2", hosts(500, 1100))
        TestSupport.launch(MainActivity::class.java)
        // Launching MainActivity is what enqueues "porn_list" in this test.
        assertEquals(WorkInfo.State.SUCCEEDED, finished("porn_list").state)
        assertTrue(listFile.readLines().contains("0.0.0.0 site1099.example"))
        assertFalse(File(TestSupport.context.filesDir, "porn_full.txt.tmp").exists())
        assertEquals("site1099.example", DomainMatcher.findKeywordMatch("https://www.site1099.example/x", DomainCatalog.domainSets["porn"]!!, emptySet(), emptySet()))
    }

    @Test
    fun aShortListOrNoServerFailsAndKeepsTheOldList() {
        listFile.writeText("old.example\n")
        // Ten sites are too few, so the first run fails; the second run fails because the server
        // is closed. Neither touches the earlier content.
        relay.serve("/hosts1", hosts(0, 10))
        val manager = WorkManager.getInstance(TestSupport.context)
        // REPLACE lets the same unique name run again after the earlier attempt.
        manager.enqueueUniqueWork("porn_list", androidx.work.ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.Builder(PornListWorker::class.java).build())
        assertEquals(WorkInfo.State.FAILED, finished("porn_list").state)
        relay.close()
        manager.enqueueUniqueWork("porn_list", androidx.work.ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.Builder(PornListWorker::class.java).build())
        assertEquals(WorkInfo.State.FAILED, finished("porn_list").state)
        assertEquals("old.example\n", listFile.readText())
    }

    @Test
    fun readsListLinesAndHostsLines() {
        val lines = "# comment\n\n  https://www.Example.com/path?q=1\n0.0.0.0 ads.example.net # tracker\n127.0.0.1\tother.example\n"
        assertEquals(setOf("example.com", "ads.example.net", "other.example"), DomainCatalog.readDomains(lines.byteInputStream()))
        // Blank input normalizes to null.
        assertNull(DomainCatalog.normalize("   "))
    }
}
