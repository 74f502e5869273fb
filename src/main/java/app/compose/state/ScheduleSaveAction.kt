/*
 * Deferred update of a rememberSaveable holder: the values stored untyped at construction are cast
 * back on invoke and copied into the SaveableHolder. Registry and key are compared first, and only
 * a change in either, with an entry already held, calls U on that entry, clears it and calls
 * register again.
 */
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
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val holder = owner as SaveableHolder<Any?>
                val newSaver = saver as SaverWrapper<Any?, Any>
                val newRegistry = registry as ScopeHolder?
                val newKey = realKey as String
                val newInputs = inputs as Array<out Any?>
                var changed = false
                // Registry is compared by identity and key by equality; saver, value and inputs
                // are overwritten every time.
                if (holder.registry !== newRegistry) {
                    holder.registry = newRegistry
                    changed = true
                }
                if (holder.key != newKey) {
                    holder.key = newKey
                    changed = true
                }
                holder.saver = newSaver
                // The slot named valueProvider carries the value rememberSaveableImpl already
                // computed, not a function, and it is stored as is.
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

        }
    }
}
