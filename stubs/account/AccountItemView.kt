// Stand-in for the SDK's account row of the GUI library (package account, not served); material3 draws it.
package account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An account row: its title and the services it holds; imageUri (its logo) is not loaded here. */
@Composable
fun AccountItemView(title: String, imageUri: String, services: List<String>, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        if (services.isNotEmpty()) {
            Text(services.joinToString(", "), style = MaterialTheme.typography.bodySmall)
        }
    }
}
