/*
 * Implements a two-argument composable lambda selected by kind, taking the composer as p1 and the
 * change flags as p2. Kind 21 draws BlockerScreens.BlockScreen for the label and BlockActivity
 * held in first and second. Kind 22 redraws BlockerScreens.LabeledTextRow with first as its text
 * and second as its click action. Any other kind returns Unit without touching the composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.block

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import ru.evtatia.sdk.auth.router.account.AccountRouterAction
import com.obtano.massmediablock.BlockActivity

/**
 * The block screen (21) and the restart of BlockerScreens.LabeledTextRow (22): kinds of the
 * R8-merged app.ui.ComposeLambda, moved here.
 */
@Suppress("UNCHECKED_CAST")
class BlockScreenLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Takes the same values in a different order; arity is not stored.
     */
    constructor(first: Any?, arity: Int, kind: Int, second: Any?) : this(kind, first, second)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        21 -> showReasonDialog(p1, p2)
        22 -> {
            // p2 is only cast, which throws if it is not an Int; the flags handed on are
            // updateChangedFlags(1), not p2.
            p2 as Int
            BlockerScreens.LabeledTextRow(first as String, second as () -> Unit, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        else -> Unit
    }

    private fun showReasonDialog(p1: Any?, p2: Any?): Any? {
        val label = first as String
        val route = second as BlockActivity
        val composer = p1 as Composer
        val flags = p2 as Int
        val requestCode = BlockActivity.mode
        var hasBuddy = true
        // The low two bits of flags are compared with 2 and bit 0 is passed along. When
        // shouldExecute returns false the group is skipped and BlockScreen is not drawn on this
        // pass.
        val changedBit = flags and 3
        val active = composer as ComposerImpl
        if (active.shouldExecute(changedBit != 2, flags and 1)) {
            // Read from preferences on every executed pass, "" when unset.
            val reason = BlockUtils.getString("reason")
            // hasBuddy is false when buddy_name reads as empty.
            if (BlockUtils.getString("buddy_name").length <= 0) {
                hasBuddy = false
            }
            // changed(route) runs on every executed pass before rememberedValue, so both calls
            // happen in the same order each time the group runs.
            val missingHost = active.changed(route)
            var callback = active.rememberedValue()
            // The callback is recreated when route changes, so it acts on the current activity.
            if (missingHost || callback == Composer.Empty) {
                // Stored with updateRememberedValue, so later passes reuse the same action for as
                // long as route stays the same.
                callback = AccountRouterAction(route, 15)
                active.updateRememberedValue(callback)
            }
            ComposeBridge.run(composer) { BlockerScreens.BlockScreen(label, reason, hasBuddy, callback as () -> Unit) }
        } else {
            active.skipToGroupEnd()
        }
        return Unit
    }

}
