package app.compose.state

import android.content.Context

import app.block.BlockUtils
import app.block.DomainCatalog
import app.block.ScheduleLogAction
import app.block.ScheduleRule
import app.block.ScheduleStore

import d1.b1_2

import app.spay.r10

import yb.d0_2

/**
 * kind == 0 — обновление холдера rememberSaveable, иначе — проверка и сохранение правила расписания.
 */
class ScheduleSaveAction(
    @JvmField val owner: Any?,
    @JvmField val saver: Any?,
    @JvmField val registry: Any?,
    @JvmField val realKey: Any?,
    @JvmField val valueProvider: Any?,
    @JvmField val inputs: Any?,
    @JvmField val kind: Int,
) : () -> Any {
    /**
     * The constructor fields are reused per kind, so the casts below depend on kind.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Saver, value and inputs are always refreshed. Re-registration happens only when
                // an entry exists and either the registry (by identity) or the key changed.
                val holder = owner as SaveableHolder<Any?>
                val newSaver = saver as SaverWrapper<Any?, Any>
                val newRegistry = registry as ScopeHolder?
                val newKey = realKey as String
                val newInputs = inputs as Array<out Any?>
                var changed = false
                if (holder.registry !== newRegistry) {
                    holder.registry = newRegistry
                    changed = true
                }
                if (holder.key != newKey) {
                    holder.key = newKey
                    changed = true
                }
                holder.saver = newSaver
                holder.value = valueProvider
                holder.inputs = newInputs
                val entry = holder.entry
                if (entry != null && changed) {
                    (entry as r10).U()
                    holder.entry = null
                    holder.register()
                }
                d0_2.a
            }

            else -> {
                val daysState = owner as b1_2<*>
                val categoriesState = saver as b1_2<*>
                val context = registry as Context
                val onSaved = realKey as () -> Any?
                val startState = valueProvider as b1_2<*>
                val endState = inputs as b1_2<*>
                // A missing or unparsable time returns without showing any error.
                val start = BlockUtils.parseTime(startState.value as String?) ?: return d0_2.a
                val end = BlockUtils.parseTime(endState.value as String?) ?: return d0_2.a
                val days = daysState.value as Set<Int>
                val categories = categoriesState.value as Set<String>
                // Checks run in order, so only the first failing rule is reported. Days must be
                // 0..6, and times must be 0..1439 (1440 minutes a day).
                val error = when {
                    days.isEmpty() || !days.all { it in 0 until 7 } -> "bad days"
                    start !in 0 until 1440 || end !in 0 until 1440 -> "bad time"
                    // Equal times are rejected, but start > end is accepted.
                    start == end -> "start equals end"
                    categories.isEmpty() || !categories.all { it in DomainCatalog.categories } -> "unknown category"
                    else -> null
                }
                if (error != null) {
                    BlockUtils.showError(context, error)
                } else {
                    val rules = ScheduleStore.loadRules()
                    // The id is one above the current maximum, or 1 when there are no rules. For
                    // example, ids [1, 4] give 5.
                    val id = (rules.maxOfOrNull { it.id } ?: 0) + 1
                    ScheduleStore.saveRules(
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
                d0_2.a
            }
        }
    }
}
