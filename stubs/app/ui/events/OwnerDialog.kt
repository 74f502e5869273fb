// Stand-in for the SDK dialog that app/ui/events/ClickHandler serves (OwnerDialog, in no first-commit file or served library): a dialog whose one action ClickHandler's kind 0 runs.
package app.ui.events

import android.app.Dialog
import android.content.Context

abstract class OwnerDialog(context: Context) : Dialog(context) {
    /** The dialog's action. */
    abstract fun brew()

    companion object {
        @JvmStatic
        fun BREW(owner: OwnerDialog) = owner.brew()
    }
}
