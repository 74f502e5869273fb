/*
 * Renders the buddy part of a settings card inside a Column. When a buddy name is stored, it shows
 * that name with a button; otherwise it shows a pairing button and, if a pairing link is stored,
 * lets the user read, copy or share the link. Every button here calls the same onClick.
 */
package app.block

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.obtano.massmediablock.direct.R

/**
 * Content of the buddy section card: shows the paired buddy, or the pairing
 * button together with the pairing link when one has been stored.
 */
@Composable
fun ColumnScope.BuddyPairingSection(
    slot: Int,
    onClick: () -> Unit,
    context: Context
) {
    // Both values are read once and kept across recompositions, and are read again only when slot
    // changes, so a name or link saved elsewhere appears only after slot changes or the section
    // re-enters composition.
    val buddyName = remember(slot) { BlockUtils.getString("buddy_name") }
    // A missing key and a stored null both become the empty string, which hides the link block
    // below.
    val pairLink = remember(slot) { BlockUtils.prefs.getString("pair_link", "") ?: "" }
    if (buddyName.isNotEmpty()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text all free width, so the button stays at the row's end.
            Text(
                text = stringResource(R.string.buddy_paired, buddyName),
                modifier = Modifier.weight(1f)
            )
            TextButton(onClick = { onClick() }, content = BlockUtils.pairedButtonContent)
        }
    } else {
        Text(
            text = stringResource(R.string.buddy_not_paired),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Button(
            onClick = { onClick() },
            modifier = Modifier.padding(top = 8.dp),
            content = BlockUtils.pairButtonContent
        )
        if (pairLink.isNotEmpty()) {
            // Read here in composable scope because the click lambda below cannot read composition
            // locals.
            val clipboard = LocalClipboardManager.current
            Text(
                text = stringResource(R.string.buddy_pair_hint),
                modifier = Modifier.padding(top = 8.dp)
            )
            Text(
                text = pairLink,
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colorScheme.primary
            )
            Row {
                TextButton(
                    onClick = { clipboard.setText(AnnotatedString(pairLink)) },
                    content = BlockUtils.copyLinkButtonContent
                )
                // Sends the link as plain text through the system chooser, started from the passed
                // context; the null title leaves the chooser's default title.
                TextButton(
                    onClick = {
                        val intent = Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, pairLink)
                        context.startActivity(Intent.createChooser(intent, null))
                    },
                    content = BlockUtils.shareLinkButtonContent
                )
            }
        }
    }
}
