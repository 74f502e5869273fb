// Stand-in for the YooMoney UI kit's list-item content (content.ListItemContent; the kit is not served): the title lines, then the trailing control, drawn by material3.
package content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import controls.ListItemType
import design.dimens
import ui.items.DefaultListItemTitle
import ui.items.LargeListItemTitle
import ui.items.ListItemTitle
import ui.items.render

@Composable
fun ListItemContent(title: ListItemTitle, controls: ListItemType?) {
    Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            when (title) {
                is DefaultListItemTitle -> Text(title.title, style = MaterialTheme.typography.bodyLarge)
                is LargeListItemTitle -> {
                    Text(title.title, style = MaterialTheme.typography.bodyLarge)
                    Text(title.subtitle, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        controls?.render(Modifier.padding(end = dimens().spacing))
    }
}
