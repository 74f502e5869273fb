/*
 * Validates the inputs of a schedule dialog. When they pass, it appends a new rule to the stored
 * schedule list, posts a ScheduleLogAction with the new id and runs onSaved. Every input arrives
 * through a generic field and is cast by position. A failed check shows its message through
 * BlockerScreens.showMessage and leaves the stored list untouched.
 */
package app.block

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * Checks and stores a new schedule rule (kind 1 of the R8-merged
 * app.compose.state.ScheduleSaveAction, moved here), then tells the buddy and closes the dialog.
 */
class SaveScheduleAction(
    @JvmField val owner: Any?,
    @JvmField val saver: Any?,
    @JvmField val registry: Any?,
    @JvmField val realKey: Any?,
    @JvmField val valueProvider: Any?,
    @JvmField val inputs: Any?,
    @JvmField val kind: Int,
) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (kind) {
            else -> {
                // The field names do not match their roles. owner holds the days state, saver the
                // categories, registry the Context, realKey onSaved, valueProvider the start text
                // and inputs the end text.
                val daysState = owner as MutableState<*>
                val categoriesState = saver as MutableState<*>
                val context = registry as Context
                val onSaved = realKey as () -> Any?
                val startState = valueProvider as MutableState<*>
                val endState = inputs as MutableState<*>
                // A missing or unparsable time returns without showing any error.
                val start = BlockUtils.parseTime(startState.value as String?) ?: return Unit
                val end = BlockUtils.parseTime(endState.value as String?) ?: return Unit
                val days = daysState.value as Set<Int>
                val categories = categoriesState.value as Set<String>
                // Checks run in order, so only the first failing rule is reported. Days must be
                // 0..6, and times must be 0..1439 (1440 minutes a day).
                val error = when {
                    // For example, days {1, 7} gives "bad days" because 7 is outside 0 until 7. An
                    // empty categories set gives "unknown category".
                    days.isEmpty() || !days.all { it in 0 until 7 } -> "bad days"
                    start !in 0 until 1440 || end !in 0 until 1440 -> "bad time"
                    // Equal times are rejected, but start > end is accepted.
                    start == end -> "start equals end"
                    categories.isEmpty() || !categories.all { it in DomainCatalog.categories } -> "unknown category"
                    else -> null
                }
                if (error != null) {
                    BlockerScreens.showMessage(context, error)
                } else {
                    // The whole list is loaded, extended and saved back. The new rule therefore
                    // keeps the earlier rules and takes its id from that same loaded list.
                    val rules = BlockUtils.loadSchedules()
                    // The id is one above the current maximum, or 1 when there are no rules. For
                    // example, ids [1, 4] give 5.
                    val id = (rules.maxOfOrNull { it.id } ?: 0) + 1
                    BlockUtils.saveSchedules(
                        rules + ScheduleRule(
                            id,
                            daysState.value as Set<Int>,
                            start,
                            end,
                            categoriesState.value as Set<String>
                        )
                    )
                    // The log action is posted, and onSaved is called, only after the rules are
                    // saved.
                    BlockUtils.post(ScheduleLogAction(id))
                    onSaved()
                }
                Unit
            }
        }
    }
}
