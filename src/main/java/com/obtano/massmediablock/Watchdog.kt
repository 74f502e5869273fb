package com.obtano.massmediablock

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.block.BlockUtils
import app.block.DomainCatalog
import app.block.LicenseManager
import app.block.PendingActions
import app.block.ReportBuilder
import java.net.HttpURLConnection
import java.net.URL

class Watchdog(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {
    override fun doWork(): Result {
        val c = applicationContext
        BlockUtils.init(c)
        DomainCatalog.load(c)
        val enabled = BlockUtils.isAccessibilityEnabled(c)
        val state = BlockUtils.readMeta("service_state")
        // Report service state changes; remember when the disable alert went out.
        if (!enabled && state == "on") {
            // Only changes of state are acted on. "tamper_alerted" is set only if the alert was
            // actually sent, so the service reports restoration only in that case.
            BlockUtils.writeMeta("service_state", "off")
            if (LicenseManager.sendMessage(BlockUtils.protectionDisabledText())) BlockUtils.writeMeta("tamper_alerted", "1")
        } else if (enabled && state == "off") {
            BlockUtils.writeMeta("service_state", "on")
            BlockUtils.writeMeta("tamper_alerted", "0")
            LicenseManager.sendMessage(BlockUtils.protectionRestoredText())
        }
        // Auto-resume after a timed pause expires
        val pu = BlockUtils.prefs.getLong("pause_until", 0)
        // Zero means no pause is set.
        if (pu != 0L && pu < System.currentTimeMillis()) {
            BlockUtils.prefs.edit().putLong("pause_until", 0).apply()
            BlockUtils.dataVersion++       // invalidates the cached blocked-domain set
            LicenseManager.sendMessage(BlockUtils.protectionRestoredText())
        }
        PendingActions.processReplies(c); PendingActions.autoApprovePending(c)
        // Periodic report, only with a valid license.
        val auto = BlockUtils.getString("report_auto")
        if (auto in ReportBuilder.PERIOD_DAYS && LicenseManager.isActive(LicenseManager.loadLicense())) {
            // A missing "report_last" counts as 0, so the first report is due at once. Example: 7
            // days is 604,800,000 ms. The timestamp is saved only on a successful send, so a
            // failed send is retried on the next run.
            val last = BlockUtils.readMeta("report_last")?.toLong() ?: 0
            val now = System.currentTimeMillis()
            if (now - last >= (ReportBuilder.PERIOD_DAYS[auto] ?: 7) * 86_400_000L) {
                if (LicenseManager.sendMessage(ReportBuilder.buildReport(now, auto))) BlockUtils.writeMeta("report_last", now.toString())
            }
        }
        // Auto-renew: within 7 days of expiry, fetch a fresh license at most once a day.
        // A fresh key that decodes replaces the stored one; anything else is ignored.
        val stored = BlockUtils.prefs.getString("license_key", "").orEmpty().takeIf { it.isNotEmpty() }
        val decoded = stored?.let(LicenseManager::decodeLicense)
        if (decoded != null) {
            // "expires" is in seconds, so the current time is divided by 1000. 604,800 s is 7
            // days; an already expired license also qualifies.
            val remainingSeconds = decoded.optLong("expires") - System.currentTimeMillis() / 1000
            if (remainingSeconds <= 604_800L) {
                val lastRefresh = BlockUtils.readMeta("renew_try")?.toLong() ?: 0L
                if (System.currentTimeMillis() - lastRefresh >= 86_400_000L) {
                    // The attempt time is saved before the request, so a failed request still
                    // waits a day before the next try.
                    BlockUtils.writeMeta("renew_try", System.currentTimeMillis().toString())
                    val subId = decoded.optString("sub_id")
                    val fresh = try {
                        // The setting mmb.payments points the payment server elsewhere (a test's own server).
                        (URL((System.getProperty("mmb.payments") ?: "https://payments.example") + "/renew?sub=$subId").openConnection() as HttpURLConnection).run {
                            connectTimeout = 10_000
                            readTimeout = 10_000
                            setRequestProperty("User-Agent", "MassMediaBlock-Android (+https://site.example)")
                            // A non-200 response or any exception yields null, and the stored key
                            // is kept.
                            if (responseCode == 200) inputStream.bufferedReader().readText().trim() else null
                        }
                    } catch (e: Exception) { null }
                    if (fresh != null && LicenseManager.decodeLicense(fresh) != null)
                        BlockUtils.saveString("license_key", fresh)
                }
            }
        }
        // Success is always returned, so WorkManager never retries a run.
        return Result.success()
    }
}
