/*
 * When invoked, sends a message naming the schedule number, in Russian or English depending on
 * BlockUtils.isRussian().
 */
package app.block

class ScheduleLogAction(val scheduleId: Int) : () -> Unit {
    override operator fun invoke() {
        val msg = "schedule #${scheduleId} added"
        val text = if (BlockUtils.isRussian()) "✅ Одобрено и применено: $msg" else "✅ Approved and applied: $msg"
        LicenseManager.sendMessage(text)
    }
}
