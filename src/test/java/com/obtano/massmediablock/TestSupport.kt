/*
 * Sets up and tears down what each Robolectric test needs, and drives Compose screens through
 * their semantics trees. start() repoints Compose's main dispatcher, installs a WorkManager whose
 * jobs wait in a HeldExecutor, and starts a relay that the app's system properties point to. It
 * also reinitializes BlockUtils and DomainCatalog. stop() destroys every activity launched since
 * and closes the relay, so each test calls start before and stop after. The UI helpers read every
 * shown window's semantics root, find nodes by text and invoke their click or set-text actions,
 * then idle the main looper so recomposition has run before the next read.
 */
package com.obtano.massmediablock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.util.ReflectionHelpers
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import kotlinx.coroutines.asCoroutineDispatcher
import java.time.Duration
import java.util.UUID
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.block.BlockUtils
import app.block.BuddyActions
import app.block.DomainCatalog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import relay.RelayStandIn
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Runs the work that WorkManager hands it only when a test calls [runAll]. */
class HeldExecutor : Executor {
    /**
     * Jobs in arrival order, guarded by this executor's lock because WorkManager posts to it from
     * its own threads.
     */
    private val held = ArrayList<Runnable>()

    @Synchronized
    override fun execute(command: Runnable) {
        held.add(command)
    }

    fun runAll() {
        // Takes one job at a time under the lock and runs it outside the lock, so jobs that
        // enqueue more jobs are drained in the same call; returns once the list is empty.
        while (true) (synchronized(this) { held.removeFirstOrNull() } ?: return).run()
    }
}

/**
 * What the device's start would do for each test: a fresh WorkManager on this Application (its
 * workers held until a test runs them), the app's state on this Application, and the relay stand-in that the settings
 * point the app at.
 */
object TestSupport {
    /**
     * Read on every access, so it always gives the current test's Application.
     */
    val context: Context get() = ApplicationProvider.getApplicationContext()

    // One for all tests: an earlier test's WorkManager may still post work to it.
    private val taskExecutor = Executors.newSingleThreadExecutor()

    /**
     * Every controller created by launch, kept so that stop can destroy them.
     */
    private val launched = ArrayList<ActivityController<*>>()

    /** Starts an activity as the launcher (or an intent) does; [stop] destroys it. */
    fun <A : Activity> launch(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).also { launched += it }.setup().get()

    /**
     * Compose keeps one main-thread dispatcher per JVM, holding the Choreographer and the pending
     * state of the test that first used it; Robolectric gives each test a new Choreographer and an
     * empty main looper. Point the dispatcher at this test's (robolectric/robolectric#9043).
     */
    private fun freshUiDispatcher() {
        // The dispatcher is looked up by its ContinuationInterceptor key, and its fields are
        // private, hence the reflection.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        ReflectionHelpers.setField(dispatcher, "choreographer", Choreographer.getInstance())
        // Both flags are cleared so that flags left set by an earlier test don't keep the
        // dispatcher from scheduling on this test's looper.
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
        // The frame clock holds its own choreographer reference, which also has to point at this
        // test's.
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(dispatcher, "frameClock"), "choreographer", Choreographer.getInstance())
    }

    /** Ends a test: its activities are destroyed (their screens stop refreshing), the relay closed. */
    fun stop(relay: RelayStandIn) {
        // Goes through pause and stop before destroy, in lifecycle order, and skips activities the
        // test already destroyed.
        launched.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        launched.clear()
        // Runs whatever the teardown posted to the main looper before the relay closes.
        idle()
        relay.close()
    }

    fun start(): Pair<RelayStandIn, HeldExecutor> {
        freshUiDispatcher()
        val workers = HeldExecutor()
        // Worker jobs go to the held executor, and WorkManager's internal tasks go to the shared
        // single thread.
        val config = Configuration.Builder().setExecutor(workers).setTaskExecutor(taskExecutor).build()
        // setDelegate makes WorkManager.getInstance return this new instance for the rest of the
        // test.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, WorkManagerTaskExecutor(config.taskExecutor)))
        val relay = RelayStandIn()
        // The relay, payment and list addresses all point at this test's relay; the lists are the
        // two paths that tests serve.
        System.setProperty("mmb.relay", relay.url)
        System.setProperty("mmb.payments", relay.url)
        System.setProperty("mmb.blocklists", "${relay.url}/hosts1,${relay.url}/hosts2")
        // BlockUtils is reinitialized on this Application after the properties are set.
        BlockUtils.init(context)
        // Clearing the loaded flag and cache key makes DomainCatalog read its lists again instead
        // of reusing an earlier test's.
        DomainCatalog.loaded = false
        DomainCatalog.cacheKey = null
        return relay to workers
    }

    /** Runs the main thread's work and one frame (recomposition waits for a frame). */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** A worker made as WorkManager makes it (by class name), for a test to call doWork() on. */
    fun <W : ListenableWorker> worker(type: Class<W>): W {
        // Runs every task on the calling thread, so the worker's callbacks happen synchronously.
        val direct = Executor { it.run() }
        val byName = object : WorkerFactory() {
            // Returning null makes createWorkerWithDefaultFallback build the worker by reflection
            // from its class name.
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
        }
        // The progress and foreground updaters throw, so a worker that uses either one fails the
        // test.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, direct.asCoroutineDispatcher(), WorkManagerTaskExecutor(direct), byName,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        // cast throws if the created worker is not of the requested class.
        return type.cast(byName.createWorkerWithDefaultFallback(context, type.name, params))!!
    }

    /** A fresh service (its rate limits start empty) shown [address] in [browser]'s URL bar. */
    fun visit(address: String, browser: String = "com.android.chrome", urlBarId: String = "$browser:id/url_bar"): Intent? {
        val service = Robolectric.setupService(UrlWatcherService::class.java)
        // The URL bar node carries the view id, "<browser>:id/url_bar" by default, and the address
        // as its text.
        val bar = AccessibilityNodeInfo.obtain()
        bar.viewIdResourceName = urlBarId
        bar.text = address
        // The browser's window as the system's accessibility connection answers a view-id query
        // (Robolectric has no connection behind the real query).
        val root = object : AccessibilityNodeInfo() {
            override fun findAccessibilityNodeInfosByViewId(viewId: String) = if (viewId == bar.viewIdResourceName) listOf(bar) else emptyList()
        }
        shadowOf(service).setRootInActiveWindow(root)
        // A window-content change from the browser's package prompts the service to read the URL
        // bar.
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED).apply { packageName = browser })
        // Takes started activities until one targets BlockActivity, and returns null when the
        // address was not blocked.
        return generateSequence { shadowOf(service).nextStartedActivity }.firstOrNull { it.component?.className == BlockActivity::class.java.name }
    }

    /**
     * The domain that BlockActivity receives in its "domain" extra, or null when nothing was
     * blocked.
     */
    fun blocked(address: String, browser: String = "com.android.chrome") = visit(address, browser)?.getStringExtra("domain")

    /** Pairs a buddy named [name] through the relay, as the buddy section and its link do. */
    fun pair(relay: RelayStandIn, name: String = "Bob") {
        // check throws if pairing fails to start. join uses the link that pair() saved, and
        // refresh then asks the relay, as the main screen's poll does.
        check(BuddyActions.pair())
        relay.join(BlockUtils.getString("pair_link"), name)
        BuddyActions.refresh(context)
    }

    /** Waits (up to 10 s) for work that the app runs on its own threads. */
    fun waitFor(what: String, condition: () -> Boolean) {
        // Each pass idles the main looper and sleeps 20 ms, so both main-thread and background
        // work progress; after 10 s it throws an exception naming [what].
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            idle()
            Thread.sleep(20)
        }
    }

    /** The activity's Compose content, then that of each dialog it shows. */
    fun roots(activity: Activity): List<SemanticsNode> {
        idle()
        // The activity's window comes first, then each dialog that is still showing.
        val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        // Windows without Compose content are skipped.
        return windows.mapNotNull { findRoot(it)?.semanticsOwner?.unmergedRootSemanticsNode }
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        // Searches depth-first and returns the first RootForTest it finds.
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Texts in tree order across all roots.
     */
    fun texts(activity: Activity): List<String> = ArrayList<String>().also { list -> roots(activity).forEach { collect(it, list) } }

    private fun collect(node: SemanticsNode, into: MutableList<String>) {
        // Both plain and editable texts are collected, so typed field values appear too.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { into += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { into += it.text }
        node.children.forEach { collect(it, into) }
    }

    /** Clicks the innermost clickable element that shows [text]. */
    fun click(activity: Activity, text: String) {
        // Roots are searched last first, so a dialog's element wins over the screen beneath it;
        // find() returns the deepest match.
        val node = roots(activity).reversed().firstNotNullOfOrNull { root -> find(root) { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && hasText(n, text) } }
            ?: error("nothing clickable shows \"$text\": ${texts(activity)}")
        // Invoking the semantics action runs the click handler directly, without touch events.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Clicks the [n]th (from 0) clickable element that shows [text]. */
    fun clickNth(activity: Activity, text: String, n: Int) {
        val found = ArrayList<SemanticsNode>()
        roots(activity).forEach { all(it, found) { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && hasText(node, text) } }
        // Unlike click, every match is counted, including a parent that shows the text only
        // through a child. An index past the matches throws IndexOutOfBoundsException.
        found[n].config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun all(node: SemanticsNode, into: MutableList<SemanticsNode>, test: (SemanticsNode) -> Boolean) {
        if (test(node)) into += node
        node.children.forEach { all(it, into, test) }
    }

    /** Types [value] into the text field whose label is [label]. */
    fun type(activity: Activity, label: String, value: String) {
        val node = roots(activity).reversed().firstNotNullOfOrNull { root -> find(root) { n -> n.config.getOrNull(SemanticsActions.SetText) != null && hasText(n, label) } }
            ?: error("no field \"$label\": ${texts(activity)}")
        // The field's whole content is replaced by [value].
        node.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(value))
        idle()
    }

    private fun hasText(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any { hasText(it, text) }

    private fun find(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? {
        // Children are checked before the node itself, so the deepest matching node wins over its
        // ancestors.
        for (child in node.children) find(child, test)?.let { return it }
        return if (test(node)) node else null
    }
}
