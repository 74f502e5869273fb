package com.obtano.massmediablock

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import app.block.BlockUtils
import app.block.DomainCatalog
import app.block.DomainMatcher
import kotlin.concurrent.thread

class UrlWatcherService : AccessibilityService() {

    // Last time each key fired, for the per-key rate limits.
    val lastFiredAt = HashMap<String, Long>()

    // Known URL-bar view IDs per browser package.
    val urlBarIds = mapOf(
        "com.android.chrome" to "com.android.chrome:id/url_bar",
        "com.brave.browser" to "com.brave.browser:id/url_bar",
        "com.vivaldi.browser" to "com.vivaldi.browser:id/url_bar",
        "com.kiwibrowser.browser" to "com.kiwibrowser.browser:id/url_bar",
        "com.microsoft.emmx" to "com.microsoft.emmx:id/url_bar",
        "org.mozilla.firefox" to "org.mozilla.firefox:id/mozac_browser_toolbar_url_view",
        "org.mozilla.focus" to "org.mozilla.focus:id/mozac_browser_toolbar_url_view",
        "com.sec.android.app.sbrowser" to "com.sec.android.app.sbrowser:id/location_bar_edit_text",
        "com.opera.browser" to "com.opera.browser:id/url_field",
        "com.duckduckgo.mobile.android" to "com.duckduckgo.mobile.android:id/omnibarTextInput"
    )

    // Browsers whose address bar is not read.
    val excludedPackages = setOf(
        "org.torproject.torbrowser",
        "com.opera.mini.native"
    )

    // Returns true at most once per cooldownMs for the same key.
    fun shouldFire(cooldownMs: Long, key: String): Boolean {
        // A key with no entry reads as 0, so its first call always fires. Example: cooldown 1500,
        // last fire at 1000, now 2400 gives 1400 < 1500, so no fire.
        val now = System.currentTimeMillis()
        val last = lastFiredAt[key] ?: 0L
        if (now - last < cooldownMs) return false
        lastFiredAt[key] = now
        return true
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent) {
        val pkg = event.packageName?.toString() ?: return

        // Unreadable browsers: notify at most once per package per hour.
        if (pkg in excludedPackages) {
            // 60 * 60_000 ms is one hour, keyed by the bare package name.
            if (shouldFire(60 * 60_000L, pkg)) {
                thread { UnmonitoredBrowserNotice(pkg).run() }
            }
            return
        }

        // Packages without a known URL-bar id are ignored entirely.
        val expectedId = urlBarIds[pkg] ?: return

        // Read the address-bar text through its known view id.
        val root = rootInActiveWindow ?: return
        val urlNode: AccessibilityNodeInfo = try {
            // Only the first node with that id is read; a lookup exception is treated like no
            // node.
            root.findAccessibilityNodeInfosByViewId(expectedId).firstOrNull()
        } catch (e: Exception) { null } ?: return

        val fullText = urlNode.text?.toString() ?: return
        val matched: String?
        synchronized(DomainCatalog) {
            DomainCatalog.load(this)
            val prefs = BlockUtils.prefs
            // While paused, this returns before matching, so nothing is redirected, logged or
            // counted.
            if (prefs.getLong("pause_until", 0) > System.currentTimeMillis()) return
            // Rebuild the blocked-domain set only when the categories or the data version changed.
            val categories = DomainCatalog.enabledCategories()
            val cacheKey = Pair(categories, BlockUtils.dataVersion)
            if (cacheKey != DomainCatalog.cacheKey) {
                // The prefs set is copied so that adding category domains never changes the stored
                // "customs" set.
                val domains = HashSet(prefs.getStringSet("customs", emptySet())!!.toSet())
                for (category in categories) {
                    DomainCatalog.domainSets[category]?.let { domains.addAll(it) }
                }
                DomainCatalog.cacheKey = cacheKey
                DomainCatalog.blockedDomains = domains
            }
            matched = DomainMatcher.findKeywordMatch(fullText, DomainCatalog.blockedDomains, prefs.getStringSet("keywords", emptySet())!!.toSet(), prefs.getStringSet("exceptions", emptySet())!!.toSet())
        }
        if (matched == null) return

        // Redirect the browser away from the matched page, then show the block screen.
        if (shouldFire(1500, "redirect:" + pkg)) {
            var redirected = false
            // ACTION_IME_ENTER needs API 30, so older devices always take the back-and-reopen
            // path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && urlNode.isEditable) {
                val args = Bundle().apply {
                    putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, "https://site.example/freedom.html")
                }
                urlNode.performAction(AccessibilityNodeInfo.ACTION_FOCUS)
                // The page counts as redirected only if both setting the text and pressing enter
                // succeed.
                if (urlNode.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, args)) {
                    if (urlNode.performAction(android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER.id)) redirected = true
                }
            }
            if (!redirected) {
                performGlobalAction(GLOBAL_ACTION_BACK)
                try {
                    // This opens the page in the same browser; if no activity can handle it, the
                    // failure is ignored.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/freedom.html")).setPackage(pkg).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: Exception) {}
            }
            // The block screen is shown whether or not either redirect worked.
            startActivity(Intent(this, BlockActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("domain", matched))
        }

        // Log the attempt and notify, limited by the user's cooldown setting.
        val cooldownMs = BlockUtils.prefs.getInt("cooldown", 2) * 1000L
        if (shouldFire(cooldownMs, matched)) {
            val browser = browserName(pkg)
            BlockUtils.db.execSQL("INSERT INTO attempts(ts,domain,browser) VALUES(?,?,?)",
                arrayOf(System.currentTimeMillis(), matched, browser))
            BlockUtils.db.execSQL("INSERT OR REPLACE INTO meta(k,v) VALUES(?,?)",
                arrayOf("last_attempt", System.currentTimeMillis().toString()))
            thread { ShowBlocked(matched, this, pkg).run() }
        }
    }

    override fun onInterrupt() {}

    override fun onServiceConnected() {
        BlockUtils.init(this)
        thread { EnforceMdm(this).run() }
        BlockUtils.writeMeta("service_state", "on")
        BlockUtils.scheduleWatchdog(this)
        // Always clear the tamper flag; if it was set, report that protection is back.
        val tamperAlerted = BlockUtils.readMeta("tamper_alerted") == "1"
        BlockUtils.writeMeta("tamper_alerted", "0")
        if (tamperAlerted) {
            thread { ProtectionRestored().run() }
        }
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Marking "off" here means the watchdog's next run sees no on-to-off change and sends no
        // second disable alert.
        BlockUtils.db.execSQL("INSERT OR REPLACE INTO meta(k,v) VALUES(?,?)", arrayOf("service_state", "off"))
        thread { ProtectionDisabled().run() }
        return super.onUnbind(intent)
    }

    // Maps a browser package to a display name; the first match wins.
    companion object {
        /**
         * Packages with none of these fragments are shown as the raw package name.
         */
        fun browserName(pkg: String): String = when {
            pkg.contains("chrome") -> "Chrome"
            pkg.contains("firefox") -> "Firefox"
            pkg.contains("focus") -> "Firefox Focus"
            pkg.contains("brave") -> "Brave"
            pkg.contains("emmx") -> "Edge"
            pkg.contains("sbrowser") -> "Samsung Internet"
            pkg.contains("opera") -> "Opera"
            pkg.contains("duckduckgo") -> "DuckDuckGo"
            pkg.contains("vivaldi") -> "Vivaldi"
            pkg.contains("kiwi") -> "Kiwi"
            else -> pkg
        }
    }
}
