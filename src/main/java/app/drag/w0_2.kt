/*
 * Draws the keywords section: an add row, then one labelled row per stored keyword. Entered text
 * is first written to a remembered draft state, and then a PasswordCreateClickHandler runs with
 * onBack, that draft and 4. Each keyword row gets its own KeywordsUpdateAction of kind 1.
 */
@file:Suppress("UNCHECKED_CAST")

package app.drag

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.block.AddRow
import app.block.BlockUtils
import app.block.BlockerScreens
import app.block.KeywordsUpdateAction
import app.block.SectionContent
import com.obtano.massmediablock.direct.R
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateClickHandler

/** The keywords section (kind 1): add a keyword, remove one. */
class w0_2(val kind: Int, val onBack: () -> Unit) : SectionContent() {
    @Composable
    override fun ColumnScope.Body() {
        // remember keeps the same draft state across recompositions.
        val draft = remember { mutableStateOf<Any?>("") }
        AddRow(stringResource(R.string.add_keyword)) { text ->
            draft.value = text
            PasswordCreateClickHandler(onBack, draft, 4).invoke()
        }
        // sorted() gives alphabetical order, so rows keep their places however the stored set
        // iterates.
        for (keyword in BlockUtils.getStringSet("keywords").sorted()) {
            BlockerScreens.LabeledTextRow(keyword, KeywordsUpdateAction(keyword, onBack, 1) as () -> Unit, currentComposer, 0)
        }
    }
}
