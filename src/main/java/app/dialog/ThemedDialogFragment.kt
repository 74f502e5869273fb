/*
 * Applies themeId with the no-title style in onCreate, before the dialog is built; themeId stays 0
 * unless set inside this class.
 */
package app.dialog

import android.os.Bundle

import androidx.fragment.app.DialogFragment

/**
 * Диалог без заголовка со стилем из [themeId].
 */
open class ThemedDialogFragment : DialogFragment() {
    var themeId: Int = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, themeId)
    }
}
