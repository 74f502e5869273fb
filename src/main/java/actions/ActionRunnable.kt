/*
 * Sends the buddy a localized warning through LicenseManager.sendMessage, naming the user with
 * BlockUtils.userName(). Kind 2 picks the text about a turn-off being requested; every other kind
 * picks the text saying protection is already off.
 */
package actions

import app.block.BlockUtils
import app.block.LicenseManager

/** The buddy's alerts about the device admin: 2 when turning it off is requested, 1 when it is off. */
class ActionRunnable(val kind: Int) : Runnable {
    override fun run() {
        val name = BlockUtils.userName()
        // The language is decided when run() executes, through BlockUtils.isRussian, not when the
        // runnable is built.
        LicenseManager.sendMessage(
            if (kind == 2) BlockUtils.pickLocalized(
                en = "⚠️ $name is turning off MassMediaBlock's uninstall protection.",
                ru = "⚠️ $name отключает защиту MassMediaBlock от удаления."
            ) else BlockUtils.pickLocalized(
                en = "⚠️ $name turned off MassMediaBlock's uninstall protection.",
                ru = "⚠️ $name отключил(а) защиту MassMediaBlock от удаления."
            )
        )
    }
}
