/*
 * Draws the inside of an alert dialog as a column of fixed width on a rounded dialog background,
 * with an optional title, an optional message and a right-aligned row of up to two action buttons.
 * Each part appears only when its string is non-null and non-empty, so passing null or "" removes
 * that part from the layout. Each button runs its own click callback and then onDismiss, so the
 * caller closes the dialog in one place instead of in every action. Colours, spacing and text
 * styles come from authColors, authDimens and authTypography.
 */
package dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

import components.ActionButton
import theme.authColors
import theme.authDimens
import theme.authTypography

@Composable
fun AlertDialogContent(
    title: String?,
    text: String?,
    negativeLabel: String?,
    onNegativeClick: () -> Unit,
    positiveLabel: String?,
    onPositiveClick: () -> Unit,
    onDismiss: () -> Unit,
    positiveEnabled: Boolean,
    negativeEnabled: Boolean,
    width: Dp,
) {
    // The width comes only from the width argument, so long titles or messages wrap inside it
    // instead of widening the dialog.
    Column(
        modifier = Modifier.width(width)
            .background(authColors.background.dialog, RoundedCornerShape(authDimens.cornerRadius))
            .padding(top = authDimens.spaceLarge, bottom = authDimens.spaceSmall)
    )  {
        if (!title.isNullOrEmpty()) {
            Text(
                modifier = Modifier.testTag("YmAlertDialog.title")
                    .padding(start = authDimens.spaceMedium, end = authDimens.spaceMedium, bottom = authDimens.spaceSmall),
                text = title,
                style = authTypography.headlineSmall,
            )
        }
        // The message uses the primary text colour, while the title keeps the colour from its
        // headline style.
        if (!text.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .testTag("YmAlertDialog.text")
                    .padding(start = authDimens.spaceMedium, end = authDimens.spaceMedium, bottom = authDimens.spaceSmall),
                style = authTypography.bodyMedium,
                color = authColors.text.primary,
                text = text
            )
        }

        // spacedBy with Alignment.End packs the buttons against the trailing edge with spaceSmall
        // between them, so a single button sits at the right end; with neither label set the row
        // has no children.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = authDimens.spaceSmall),
            horizontalArrangement = Arrangement.spacedBy(authDimens.spaceSmall, Alignment.End)
        ) {
            if (!negativeLabel.isNullOrEmpty()) {
                // The negative button comes first, so it sits left of the positive one; its
                // callback finishes before onDismiss is invoked.
                ActionButton(
                    text = negativeLabel,
                    testTag = "YmAlertDialog.actionNegative",
                    enabled = negativeEnabled,
                    onClick = {
                        onNegativeClick.invoke()
                        onDismiss.invoke()
                    }
                )
            }

            if (!positiveLabel.isNullOrEmpty()) {
                ActionButton(
                    text = positiveLabel,
                    testTag = "YmAlertDialog.actionPositive",
                    enabled = positiveEnabled,
                    onClick = {
                        onPositiveClick()
                        onDismiss()
                    }
                )
            }
        }
    }
}
