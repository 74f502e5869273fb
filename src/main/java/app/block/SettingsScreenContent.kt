package app.block

import androidx.compose.runtime.Composer
import app.compose.material.TextRenderer
import app.compose.runtime.ComposerCore
import app.compose.runtime.ComposerUtils
import app.ui.selection.PageState
import app.ui.state.StateHolder
import app.ui.state.StateValue
import com.obtano.massmediablock.direct.R

/**
 * One callable shared by several settings screen fragments. kind picks the body, so a new fragment
 * needs a new kind value and a matching branch below.
 */
class SettingsScreenContent(
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    // Overload whose first argument is ignored
    constructor(tag: Int, kind: Int) : this(kind)

    /**
     * p1 must be a Composer for kinds 0 to 15, and p2 must be an Int wherever it is read; a wrong
     * type throws ClassCastException. Kinds 16 and 17 read only p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast fails on anything but a Composer. ComposerCore is needed next for
                // shouldRun and skipGroup.
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Low two bits of p2: a value of 2 gives changed = false, and any other value
                // gives true. For example, p2 = 3 gives changed = true and flags = 1, while p2 = 2
                // gives false and 0.
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerCore = composer as ComposerCore
                if (composerCore.shouldRun(flags, changed)) {
                    // Only the string resource varies; every other text argument is passed as
                    // zero, null or false.
                    TextRenderer.text(ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.B(composer, R.string.tab_settings),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    // Reached only when shouldRun returns false; no text is emitted in this
                    // branch.
                    composerCore.skipGroup()
                }
                Unit
            }
            // Kinds 1 to 7 repeat kind 0 with a different string resource. Keep the flag handling
            // identical when editing any one of them.
            1 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerCore = composer as ComposerCore
                if (composerCore.shouldRun(flags, changed)) {
                    TextRenderer.text(ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.B(composer, R.string.enable_help_title),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composerCore.skipGroup()
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerCore = composer as ComposerCore
                if (composerCore.shouldRun(flags, changed)) {
                    TextRenderer.text(ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.B(composer, R.string.enable_help_body),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composerCore.skipGroup()
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerCore = composer as ComposerCore
                if (composerCore.shouldRun(flags, changed)) {
                    TextRenderer.text(ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.B(composer, R.string.add_site),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composerCore.skipGroup()
                }
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerCore = composer as ComposerCore
                if (composerCore.shouldRun(flags, changed)) {
                    TextRenderer.text(ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.B(composer, R.string.pay_email),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composerCore.skipGroup()
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerCore = composer as ComposerCore
                if (composerCore.shouldRun(flags, changed)) {
                    TextRenderer.text(ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.B(composer, R.string.license_remove),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composerCore.skipGroup()
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerCore = composer as ComposerCore
                if (composerCore.shouldRun(flags, changed)) {
                    TextRenderer.text(ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.B(composer, R.string.license_remove_body),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composerCore.skipGroup()
                }
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerCore = composer as ComposerCore
                if (composerCore.shouldRun(flags, changed)) {
                    TextRenderer.text(ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.B(composer, R.string.license_key),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composerCore.skipGroup()
                }
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                // p2 is not read. The fixed value 1 is passed through ComposerUtils.updateFlags
                // instead.
                BlockerScreens.PermissionScreen(composer, ComposerUtils.updateFlags(1))
                Unit
            }
            9 -> {
                val composer = p1 as Composer
                // Same pattern as kind 8, with the fixed value 7.
                AppTheme.ThemeContent(composer, ComposerUtils.updateFlags(7))
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerCore = composer as ComposerCore
                // Kinds 10 to 15 draw nothing either way. Their only effect is calling skipGroup
                // when shouldRun returns false.
                if (!composerCore.shouldRun(flags, changed)) {
                    composerCore.skipGroup()
                }
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerCore = composer as ComposerCore
                if (!composerCore.shouldRun(flags, changed)) {
                    composerCore.skipGroup()
                }
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerCore = composer as ComposerCore
                if (!composerCore.shouldRun(flags, changed)) {
                    composerCore.skipGroup()
                }
                Unit
            }
            13 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerCore = composer as ComposerCore
                if (!composerCore.shouldRun(flags, changed)) {
                    composerCore.skipGroup()
                }
                Unit
            }
            14 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerCore = composer as ComposerCore
                if (!composerCore.shouldRun(flags, changed)) {
                    composerCore.skipGroup()
                }
                Unit
            }
            15 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerCore = composer as ComposerCore
                if (!composerCore.shouldRun(flags, changed)) {
                    composerCore.skipGroup()
                }
                Unit
            }
            16 -> {
                val state = p2 as StateHolder
                // Returns the current value rather than Unit, and throws ClassCastException if it
                // is not a StateValue.
                state.owner.valueState.value as StateValue
            }
            17 -> {
                val pageState = p2 as PageState
                // p1 is ignored. Whatever currentValue returns, including null, is passed back
                // unchanged.
                val value = pageState.source.currentValue()
                value as Any?
            }
            else -> {
                // Unknown kind values do nothing and never touch the arguments, so no cast can
                // fail here.
                Unit
            }
        }
    }
}
