/*
 * Holds the app-wide state in one object. init opens the "massmediablock" preferences and database
 * once per application context and creates the notification channel. The other methods then read
 * and write preferences, the meta, pending and attempts tables, and a JSON list of schedules.
 * Writes that change what is blocked (putStringSet, saveSchedules) increment dataVersion so
 * readers can tell their copy is stale. Texts for the buddy come in English or Russian according
 * to the "language" preference, and the object also keeps ready-made composable labels and screen
 * contents. prefs and db are lateinit, so every other call needs init to have run first.
 */
package app.block

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.core.app.NotificationCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.obtano.massmediablock.UrlWatcherService
import com.obtano.massmediablock.Watchdog
import com.obtano.massmediablock.direct.R
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** A request waiting for the buddy: a row of the pending table. */
data class PendingRequest(val id: Long, val kind: String, val arg: String, val ts: Long)

/**
 * The app's shared state: preferences, the database (attempts, pending, meta), the language,
 * the stored schedules, notifications and the labels of the screens.
 */
@Suppress("UNCHECKED_CAST")
object BlockUtils {
    /**
     * Notification channel id: init creates the channel on Android 8.0 and later, and
     * showNotification posts to it.
     */
    private const val CHANNEL = "alerts"

    /**
     * Assigned only by init; reading it before init throws UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var prefs: SharedPreferences
        private set

    /**
     * Opened by init through DatabaseHelper at version 1; every query in this object goes through
     * it.
     */
    @JvmStatic
    lateinit var db: SQLiteDatabase
        private set

    /**
     * The application context init last used; it is compared by identity, so a repeat init with
     * the same application returns early.
     */
    private var app: Context? = null

    /** Bumped whenever what is blocked changes; UrlWatcherService rebuilds its set on a change. */
    @Volatile
    @JvmField
    var dataVersion = 0

    /** Opens the preferences and the database of this application; later calls return at once. */
    @JvmStatic
    @Synchronized
    fun init(ctx: Context) {
        // Falls back to ctx itself when it has no application context.
        val appContext = ctx.applicationContext ?: ctx
        if (app === appContext) return
        app = appContext
        prefs = appContext.getSharedPreferences("massmediablock", Context.MODE_PRIVATE)
        db = DatabaseHelper(appContext, "massmediablock.db", null, 1).writableDatabase
        // Notification channels exist only from Android 8.0 (O); on older versions
        // NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = appContext.getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL, appContext.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    /**
     * Returns column v of the first meta row with key k, or null when there is none; use closes
     * the cursor either way.
     */
    @JvmStatic
    fun readMeta(key: String): String? =
        db.rawQuery("SELECT v FROM meta WHERE k = ?", arrayOf(key)).use { if (it.moveToFirst()) it.getString(0) else null }

    /**
     * Writes synchronously through execSQL, unlike the preference setters below, whose apply()
     * writes to disk in the background.
     */
    @JvmStatic
    fun writeMeta(key: String, value: String) =
        db.execSQL("INSERT OR REPLACE INTO meta(k,v) VALUES(?,?)", arrayOf(key, value))

    /** A preference string; "" when it is not set. */
    @JvmStatic
    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    /**
     * Does not touch dataVersion, so it suits values that do not change what is blocked.
     */
    @JvmStatic
    fun saveString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    /** A copy of a preference set; empty when it is not set. */
    @JvmStatic
    fun getStringSet(key: String): Set<String> = HashSet(prefs.getStringSet(key, emptySet()) ?: emptySet())

    /** Stores a set (customs, keywords, exceptions) and marks the blocked data as changed. */
    @JvmStatic
    fun putStringSet(key: String, value: Set<String>) {
        // The set is copied before storing, so later changes to the caller's set do not reach the
        // stored one.
        prefs.edit().putStringSet(key, HashSet(value)).apply()
        dataVersion++
    }

    /** "ru" and "en" are the user's choice; "system" follows the device language. */
    @JvmStatic
    fun isRussian(): Boolean = when (prefs.getString("language", "system")) {
        "ru" -> true
        "en" -> false
        else -> Resources.getSystem().configuration.locales[0].language == "ru"
    }

    /**
     * Any language other than Russian, including the "system" case on a non-Russian device, gets
     * the English text.
     */
    @JvmStatic
    fun pickLocalized(en: String, ru: String): String = if (isRussian()) ru else en

    /** The user's name as the buddy's messages show it. */
    @JvmStatic
    fun userName(): String = getString("user_name").ifEmpty { pickLocalized("Your buddy", "Ваш напарник") }

    /**
     * Builds the buddy-facing description of a pending request; for example ("pause", "30") gives
     * "pause blocking for 30 min" in English, and an unknown kind falls back to kind and arg
     * joined by a space.
     */
    @JvmStatic
    fun describeAction(kind: String, arg: String): String = when (kind) {
        "disable" -> pickLocalized("turn off the category $arg", "выключить категорию $arg")
        "remove" -> pickLocalized("unblock $arg", "разблокировать $arg")
        "pause" -> pickLocalized("pause blocking for $arg min", "пауза блокировки на $arg мин")
        "schedule_remove" -> pickLocalized("remove schedule #$arg", "удалить расписание #$arg")
        else -> "$kind $arg"
    }

    /**
     * where is pasted into the SQL text, and values go through args; rows come back in ascending
     * id order.
     */
    private fun pending(where: String, args: Array<String>?): List<PendingRequest> =
        db.rawQuery("SELECT id, kind, arg, ts FROM pending $where ORDER BY id", args).use {
            val list = ArrayList<PendingRequest>()
            while (it.moveToNext()) list.add(PendingRequest(it.getLong(0), it.getString(1), it.getString(2), it.getLong(3)))
            list
        }

    @JvmStatic
    fun loadPending(): List<PendingRequest> = pending("", null)

    /**
     * Strictly older only: a row whose ts equals cutoff is left out.
     */
    @JvmStatic
    fun loadPendingBefore(cutoff: Long): List<PendingRequest> = pending("WHERE ts < ?", arrayOf(cutoff.toString()))

    /** Removes a pending request and returns it; null when it is gone already. */
    @JvmStatic
    @Synchronized
    fun takePending(id: Long): PendingRequest? {
        // Synchronized, so two callers with the same id cannot both read the row before either
        // deletes it; the second one gets null.
        val request = pending("WHERE id = ?", arrayOf(id.toString())).firstOrNull() ?: return null
        db.execSQL("DELETE FROM pending WHERE id = ?", arrayOf(id))
        return request
    }

    /**
     * Attempts at or after since, oldest first; Attempt takes domain, ts, browser, so the columns
     * are read as 1, 0, 2 rather than in their selected order.
     */
    @JvmStatic
    fun loadAttempts(since: Long): List<Attempt> =
        db.rawQuery("SELECT ts, domain, browser FROM attempts WHERE ts >= ? ORDER BY ts", arrayOf(since.toString())).use {
            val list = ArrayList<Attempt>()
            while (it.moveToNext()) list.add(Attempt(it.getString(1), it.getLong(0), it.getString(2)))
            list
        }

    /** Whole days since the last blocked attempt; 0 when there was none. */
    @JvmStatic
    fun daysSinceLastAttempt(): Long {
        // A missing or non-numeric last_attempt gives 0. The result is rounded down: for example,
        // an attempt 50 hours ago gives 180 000 000 ms / 86 400 000 = 2 days.
        val last = readMeta("last_attempt")?.toLongOrNull() ?: return 0
        return (System.currentTimeMillis() - last) / 86_400_000L
    }

    @JvmStatic
    fun loadSchedules(): List<ScheduleRule> {
        // An unset preference parses as an empty array, so the result is an empty list.
        val array = JSONArray(prefs.getString("schedules", "[]"))
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            val days = o.getJSONArray("days")
            val cats = o.getJSONArray("cats")
            ScheduleRule(
                o.getInt("id"),
                (0 until days.length()).map { days.getInt(it) }.toSet(),
                o.getInt("start"),
                o.getInt("end"),
                (0 until cats.length()).map { cats.getString(it) }.toSet(),
            )
        }
    }

    @JvmStatic
    fun saveSchedules(rules: List<ScheduleRule>) {
        val array = JSONArray()
        for (r in rules) {
            // days and cats are written sorted, so the same rules always produce the same text.
            array.put(JSONObject().put("id", r.id).put("days", JSONArray(r.days.sorted())).put("start", r.start)
                .put("end", r.end).put("cats", JSONArray(r.cats.sorted())))
        }
        prefs.edit().putString("schedules", array.toString()).apply()
        // Schedules change what is blocked, so dataVersion is bumped here just as it is for the
        // sets.
        dataVersion++
    }

    /**
     * The categories of the rules active at [cal]: days count from Monday (0), [start, end) in
     * minutes; a rule whose end is before its start runs over midnight into the next day.
     */
    @JvmStatic
    fun activeCategories(rules: List<ScheduleRule>, cal: Calendar): Set<String> {
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7; adding 5 modulo 7 maps Monday (2) to 0
        // and Sunday (1) to 6.
        val day = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7
        // The day before, with Monday (0) wrapping back to Sunday (6).
        val previous = (day + 6) % 7
        val minute = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
        val active = HashSet<String>()
        for (rule in rules) {
            // For example, a rule from 1320 to 420 (22:00 to 07:00) on Friday (4) is on Friday
            // from 22:00 and, through previous, on Saturday before 07:00. A rule whose start
            // equals its end also takes the else branch and covers a full 24 hours from start on
            // each listed day.
            val on = if (rule.start < rule.end) {
                day in rule.days && minute >= rule.start && minute < rule.end
            } else {
                (day in rule.days && minute >= rule.start) || (previous in rule.days && minute < rule.end)
            }
            if (on) active.addAll(rule.cats)
        }
        return active
    }

    @JvmStatic
    fun parseTime(text: String?): Int? = text?.let { BlockerScreens.parseTimeToMinutes(it) }

    /** Runs network work off the main thread. */
    @JvmStatic
    fun post(work: () -> Unit) {
        // Each call starts a new thread and returns at once, so work must not touch the UI
        // directly.
        thread { work() }
    }

    @JvmStatic
    fun showNotification(ctx: Context, text: String) {
        val notification = NotificationCompat.Builder(ctx, CHANNEL)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(ctx.getString(R.string.app_name))
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .build()
        try {
            // The id is the text's hash, so posting the same text again replaces the earlier
            // notification instead of adding a second one.
            ctx.getSystemService(NotificationManager::class.java).notify(text.hashCode(), notification)
        } catch (e: SecurityException) {
            // POST_NOTIFICATIONS not granted: the text still reaches the buddy through the relay.
        }
    }

    /** Whether the user has UrlWatcherService turned on in the accessibility settings. */
    @JvmStatic
    fun isAccessibilityEnabled(ctx: Context): Boolean {
        val own = ComponentName(ctx, UrlWatcherService::class.java)
        // The setting is a colon-separated list of flattened component names; when it is null,
        // meaning none are enabled, the result is false.
        val enabled = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES) ?: return false
        // Comparing parsed ComponentNames matches a flattened name written in either the short
        // ".Class" form or the full class form.
        return enabled.split(':').any { ComponentName.unflattenFromString(it) == own }
    }

    @JvmStatic
    fun scheduleWatchdog(ctx: Context) {
        // KEEP leaves an already enqueued "watchdog" work in place, so calling this at every start
        // does not reset its period; 15 minutes is the shortest period WorkManager allows.
        WorkManager.getInstance(ctx).enqueueUniquePeriodicWork(
            "watchdog", ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(Watchdog::class.java, 15, TimeUnit.MINUTES).build()
        )
    }

    @JvmStatic
    fun protectionDisabledText(): String = pickLocalized(
        "⚠️ ${userName()} turned off MassMediaBlock's protection.",
        "⚠️ ${userName()} выключил(а) защиту MassMediaBlock."
    )

    @JvmStatic
    fun protectionRestoredText(): String = pickLocalized(
        "✅ MassMediaBlock's protection is on again for ${userName()}.",
        "✅ Защита MassMediaBlock снова включена у ${userName()}."
    )

    // ---- screens and labels ----

    private fun label(id: Int): @Composable RowScope.() -> Unit = { Text(stringResource(id)) }

    /**
     * Runs AppTheme.Theme with the current composer and changed flags 0.
     */
    @JvmField val mainScreen: @Composable () -> Unit = { AppTheme.Theme(currentComposer, 0) }

    /**
     * Each label is RowScope button content showing one string resource; the cancel labels use the
     * platform's android.R strings.
     */
    @JvmField val switchButtonLabel = label(android.R.string.cancel)
    @JvmField val saveDialogButtonLabel = label(R.string.save)
    @JvmField val appDetailsButtonLabel = label(R.string.open_app_details)
    @JvmField val accessibilityButtonLabel = label(R.string.open_accessibility)
    @JvmField val switcherButtonLabel = label(R.string.close)
    @JvmField val switcherAltButtonLabel = label(android.R.string.cancel)
    @JvmField val pairedButtonContent = label(R.string.unpair)
    @JvmField val pairButtonContent = label(R.string.pair)
    @JvmField val copyLinkButtonContent = label(R.string.copy)
    @JvmField val shareLinkButtonContent = label(R.string.share)
    @JvmField val payButtonContent = label(R.string.pay)
    @JvmField val checkPaymentButtonContent = label(R.string.check_payment)
    @JvmField val foreignPayButtonContent = label(R.string.buy_on_site)
    @JvmField val linkButtonContent = label(R.string.manage_subscription)
    @JvmField val foreignLinkButtonContent = label(R.string.subscription_on_site)
    @JvmField val dialogButtonContent = label(R.string.license_remove)
    @JvmField val activateKeyButtonContent = label(R.string.activate)
    @JvmField val rowButtonContent = label(R.string.remove)
    @JvmField val addRuleButtonContent = label(R.string.add_schedule)
    @JvmField val addCustomButtonContent = label(R.string.add)

    /**
     * Each field is a SettingsScreenContent built with a different number, used wherever a
     * composable of that shape is expected.
     */
    @JvmField val paymentLabel = SettingsScreenContent(4) as @Composable () -> Unit
    @JvmField val dialogTitle = SettingsScreenContent(5) as @Composable () -> Unit
    @JvmField val dialogText = SettingsScreenContent(6) as @Composable () -> Unit
    @JvmField val keyLabel = SettingsScreenContent(7) as @Composable () -> Unit
    @JvmField val customFieldLabel = SettingsScreenContent(3) as @Composable () -> Unit
    @JvmField val adminDialogTitle = SettingsScreenContent(1) as @Composable () -> Unit
    @JvmField val adminDialogText = SettingsScreenContent(2) as @Composable () -> Unit
    @JvmField val scheduleDialogTitle: @Composable () -> Unit = { Text(stringResource(R.string.schedule_new)) }
    /**
     * These wrap composables as lambda fields so callers can pass them as slot content.
     */
    @JvmField val planContent: @Composable ColumnScope.() -> Unit = { LicenseManager.Content() }
    @JvmField val topBar: @Composable () -> Unit = { TopBar() }
    @JvmField val searchSitesContent: @Composable ColumnScope.() -> Unit = { SearchSites() }
    @JvmField val aboutYouContent: @Composable ColumnScope.() -> Unit = { AboutYou() }
}
