/*
 * Assembles a localized plain-text summary of recorded attempts over a day, week or month.
 * BlockUtils supplies the records, user name, streak and language choice. The report compares the
 * current window with the one just before it, then lists counts by target, browser and day.
 */
package app.block

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ReportBuilder {

    /**
     * Window lengths in days; a month counts as 30 days.
     */
    val PERIOD_DAYS = mapOf("day" to 1, "week" to 7, "month" to 30)

    /**
     * Builds a plain-text accountability report for [periodKey] ("day"|"week"|"month").
     * Includes the attempts of the period, a comparison with the previous period,
     * the most attempted targets and browsers and, except for "day", a per-day breakdown.
     */
    fun buildReport(now: Long, periodKey: String): String {
        // Any key not in the map falls back to 7 days, which matches the Weekly title chosen
        // below.
        val days = PERIOD_DAYS[periodKey] ?: 7
        // For a week: 7 × 24 × 3600 × 1000 = 604,800,000 ms; the 24L literal keeps the product in
        // Long.
        val windowMs = days * 24L * 3600 * 1000
        // One load spans two windows, so for a week it starts 1,209,600,000 ms before now.
        val allEvents = BlockUtils.loadAttempts(now - 2 * windowMs)
        val cur = allEvents.filter { it.timestamp >= now - windowMs }
        // Everything loaded that is older than the current window counts as the previous period.
        val prev = allEvents.filter { it.timestamp < now - windowMs }

        // Locale.US keeps the header date in ASCII digits whatever the device language.
        val dfDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val headerDate = dfDate.format(Date(now))
        val periodName = when (periodKey) {
            "day" -> BlockUtils.pickLocalized("Daily", "Дневной")
            "month" -> BlockUtils.pickLocalized("Monthly", "Месячный")
            else -> BlockUtils.pickLocalized("Weekly", "Недельный")
        }

        val report = StringBuilder()
        report.append(BlockUtils.pickLocalized(
            "$periodName accountability report for ${BlockUtils.userName()} – $headerDate",
            "$periodName отчёт – ${BlockUtils.userName()} – $headerDate"
        ))
        report.append("\n")

        val since = BlockUtils.daysSinceLastAttempt()
        report.append(BlockUtils.pickLocalized(
            "Clean streak: ${since} days",
            "Чистая серия: $since дн."
        ))
        report.append("\n")

        // With no attempts in the window, the report ends after the streak line, with no
        // comparison or lists.
        if (cur.isEmpty()) {
            report.append(BlockUtils.pickLocalized(
                "No relapse attempts. 🎉",
                "Ни одной попытки срыва. 🎉"
            ))
            return report.toString()
        }

        val total = cur.size
        report.append(BlockUtils.pickLocalized("Relapse attempts: $total", "Попыток срыва: $total"))
        report.append(" ")
        val prevTotal = prev.size
        // Example: 4 attempts now against 6 before gives "(down from 6)".
        report.append(when {
            total == prevTotal -> BlockUtils.pickLocalized("(same as previous period)", "(как в прошлом периоде)")
            total > prevTotal -> BlockUtils.pickLocalized("(up from $prevTotal)", "(было $prevTotal – рост)")
            else -> BlockUtils.pickLocalized("(down from $prevTotal)", "(было $prevTotal – снижение)")
        })
        report.append("\n")

        report.append(BlockUtils.pickLocalized("Most attempted:", "Чаще всего:"))
        report.append("\n")
        // eachCount keeps first-seen order and the sort is stable, so domains with equal counts
        // stay in the order they first appear in cur.
        cur.groupingBy { it.domain }.eachCount()
            .entries.sortedWith(compareByDescending { it.value })
            .take(5)
            .forEach { (domain, count) -> report.append("  $domain – $count\n") }

        report.append(if (BlockUtils.isRussian()) "Браузеры:" else "Browsers:")
        report.append("\n")
        cur.groupingBy { it.browser }.eachCount()
            .entries.sortedWith(compareByDescending { it.value }).take(3)
            .forEach { (browser, count) -> report.append("  $browser – $count\n") }

        if (periodKey != "day") {
            report.append(if (BlockUtils.isRussian()) "По дням:" else "Per day:")
            report.append("\n")
            // Day labels use the device locale, unlike the header, and days without attempts get
            // no line.
            val weekdayFormat = java.text.SimpleDateFormat("EEE dd", Locale.getDefault())
            cur.groupingBy { weekdayFormat.format(Date(it.timestamp)) }.eachCount()
                .forEach { (day, count) -> report.append("  $day: $count\n") }
        }

        // trimEnd drops the newline left by the last list line.
        return report.toString().trimEnd()
    }
}
