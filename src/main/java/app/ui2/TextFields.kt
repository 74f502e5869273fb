/*
 * Renders digit-only code entry. A BasicTextField holds the text, and CharacterRow draws one cell
 * per position through drawCharacter in place of the field itself. The caller owns the text, and
 * edits reach it through onTextChange only when they are all digits. Each time the field becomes
 * enabled, it takes focus and shows the keyboard.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.Dimens
import app.ui.theme.Theme

// Accepts only digit input
private val digitsPattern = Regex("\\d*")

@Composable
fun drawCharacter(index:Int, text:String){
    // Positions past the text length show an empty cell, e.g. index 3 with text "12" draws a blank
    // box.
    val text = if (index >= text.length) "" else text[index].toString()
    Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = Dimens().spacingSmall)
                .width(Dimens().pinCellWidth)
                .height(Dimens().pinCellHeight)
                .background(Theme.colors.background.field, RoundedCornerShape(Dimens().cornerRadius))
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(bottom = Dimens().pinTextBottomPadding),
            style = Theme.typography.headline,
            color = Theme.colors.text.primary,
            textAlign = TextAlign.Center
    )
}


/**
 * Text is rebuilt into a TextFieldValue on every recomposition with the cursor pinned at the end,
 * so the caret always returns there; count only sets how many cells are drawn and does not limit
 * input length.
 */
@Composable
fun textField(text: String,
              modifier: Modifier,
              count: Int,
              enable: Boolean,
              onTextChange: (String) -> Unit)
{
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // The text toolbar local is replaced with ButtonSizeHolder.INSTANCE for this field only.
    CompositionLocalProvider(LocalTextToolbar provides ButtonSizeHolder.INSTANCE) {
        BasicTextField(
                value = TextFieldValue(
                        text = text,
                        selection = TextRange(text.length)
                ),
                singleLine = true,
                enabled = enable,

                onValueChange = { it: TextFieldValue ->
                    if (digitsPattern.matches(it.text)) {
                        // An edit with a non-digit, e.g. pasted "12a", is ignored, so the caller's
                        // previous text stays; an empty string matches, so clearing works.
                        onTextChange(it.text)
                    }
                },
                modifier = modifier.focusRequester(focusRequester),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                decorationBox = CharacterRow(count, text)
        )
    }
    // Keyed on enable, so this runs on first composition and on every change; it only acts when
    // the field is enabled.
    LaunchedEffect(enable) {
        if (enable) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }
}
