package app.block

import android.content.Context
import java.io.File
import java.io.InputStream
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet

object DomainCatalog {

    val categories = listOf("news", "tech", "porn")

    val domainSets = HashMap<String, Set<String>>()

    @Volatile
    var loaded = false

    // The blocked set UrlWatcherService built last, and the (categories, dataVersion) it was built
    // for; clearing the key makes the service build the set again.
    @Volatile
    var cacheKey: Pair<Set<String>, Int>? = null

    @Volatile
    var blockedDomains: Set<String> = emptySet()

    @Synchronized
    fun load(ctx: Context) {
        // Later calls return at once; the lock keeps two concurrent first calls from loading
        // twice.
        if (loaded) return
        for (cat in categories) {
            val resId = ctx.assets.open("$cat.txt")
            domainSets[cat] = DomainCatalog.readDomains(resId)
        }

        // An optional extended list in the app's files directory is merged into the bundled one
        val f = File(ctx.filesDir, "porn_full.txt")
        if (f.exists()) {
            val mutableSet = DomainCatalog.readDomains(f.inputStream())
            // Never null here, because the loop above always stores a "porn" entry.
            val existing = domainSets["porn"]!!
            domainSets["porn"] = existing + mutableSet
        }
        loaded = true
    }

    fun readDomains(stream: InputStream): HashSet<String> {
        val set = HashSet<String>()
        stream.bufferedReader().use { rdr ->
            rdr.lineSequence()
                .map { l ->
                    // A hosts-file line ("0.0.0.0 example.com") gives its last name.
                    l.substringBefore('#').trim().split(' ', '\t').last()
                        .replace("^https?://".toRegex(), "")
                        .replace("^www\\.".toRegex(), "")
                        .substringBefore('/')
                        .substringBefore('?')
                        .lowercase()
                }
                .filter { it.isNotBlank() && !it.startsWith("#") }
                .forEach { set.add(it) }
        }
        return set
    }

    /** A typed site in the same form as the lists' lines; null when nothing is left. */
    fun normalize(input: String): String? = readDomains(input.byteInputStream()).firstOrNull()

    fun enabledCategories(): Set<String> {
        val cal = Calendar.getInstance()
        // Categories default to on; schedules active now are added even when their switch is off.
        val enabled = categories
            .filter { BlockUtils.prefs.getBoolean("cat_$it", true) }
            .toMutableSet()
        enabled.addAll(BlockUtils.activeCategories(BlockUtils.loadSchedules(), cal))
        return enabled
    }
}
