/*
 * Renders one of several fixed pieces of UI when invoked as a two-argument function with a Compose
 * composer and a changed-flags integer, with the piece chosen by the integer kind given at
 * construction. Kinds 0 to 7 each show one string resource as Text, but only when the composer
 * agrees the body must run; otherwise they skip to the end of the current group. Kinds 8 and 9
 * call PermissionScreen and AppTheme.Theme with fixed flags. Kinds 10 to 15 emit nothing, and any
 * other kind does nothing. The file-level suppression lets the code reach internal runtime members
 * such as ComposerImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.block

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.ComposerImpl
import com.obtano.massmediablock.direct.R

/**
 * The kind picks the invoke branch and stays fixed for the instance's life; values outside 0 to 15
 * make invoke a no-op. Implementing Function2 lets an instance stand where a two-argument lambda
 * taking a composer and flags is expected.
 */
class SettingsScreenContent(
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    // Overload whose first argument is ignored
    constructor(tag: Int, kind: Int) : this(kind)

    /**
     * For every kind from 0 to 15, p1 must be a Composer; for all of them except 8 and 9, p2 must
     * also be an Int. A wrong type throws a cast exception before anything is drawn. Every branch
     * returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast fails on anything but a Composer. ComposerImpl is needed next for
                // shouldRun and skipGroup.
                val composer = p1 as Composer
                // p2 carries the caller's changed bits; null or a non-Int value here throws.
                val intValue = p2 as Int
                // The low two bits decide whether anything changed, and only the value 2 means
                // nothing did. For example, p2 = 6 gives 6 and 3 = 2, so changed is false, while
                // p2 = 5 gives 1, so changed is true.
                val changed = (intValue and 3) != 2
                // Only bit 0 is passed on as the second shouldExecute argument, so p2 = 5 yields
                // flags = 1 and p2 = 6 yields 0.
                val flags = intValue and 1
                // A Composer that is not a ComposerImpl fails this cast.
                val composerImpl = composer as ComposerImpl
                // shouldExecute decides from these two values whether the body must run; when it
                // returns false, the body is not run again.
                if (composerImpl.shouldExecute(changed, flags)) {
                    ComposeBridge.run(composer) { Text(stringResource(R.string.tab_settings)) }
                } else {
                    // Skipping to the group end keeps the content composed earlier in place of
                    // running the body again.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Kinds 1 to 7 repeat kind 0's check step for step and differ only in the string
            // resource shown.
            1 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, flags)) {
                    ComposeBridge.run(composer) { Text(stringResource(R.string.enable_help_title)) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, flags)) {
                    ComposeBridge.run(composer) { Text(stringResource(R.string.enable_help_body)) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, flags)) {
                    ComposeBridge.run(composer) { Text(stringResource(R.string.add_site)) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, flags)) {
                    ComposeBridge.run(composer) { Text(stringResource(R.string.pay_email)) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, flags)) {
                    ComposeBridge.run(composer) { Text(stringResource(R.string.license_remove)) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, flags)) {
                    ComposeBridge.run(composer) { Text(stringResource(R.string.license_remove_body)) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, flags)) {
                    ComposeBridge.run(composer) { Text(stringResource(R.string.license_key)) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                // Unlike most kinds, this one never reads p2, and this class makes no
                // shouldExecute check here; PermissionScreen always receives
                // updateChangedFlags(1).
                BlockerScreens.PermissionScreen(composer, updateChangedFlags(1))
                Unit
            }
            9 -> {
                val composer = p1 as Composer
                // AppTheme.Theme likewise ignores p2 and always gets updateChangedFlags(7).
                AppTheme.Theme(composer, updateChangedFlags(7))
                Unit
            }
            // Kinds 10 to 15 make the same check but emit nothing when it passes; they only skip
            // to the group end when shouldExecute returns false.
            10 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute(changed, flags)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute(changed, flags)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute(changed, flags)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute(changed, flags)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute(changed, flags)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute(changed, flags)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                Unit
            }
        }
    }
}
