// Stand-in for the YooMoney sign-in SDK's dialog action button (components.ActionButton), which is not served: a material3 TextButton under the given test tag.
package components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

@Composable
fun ActionButton(text: String, testTag: String, enabled: Boolean, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.testTag(testTag), enabled = enabled) {
        Text(text)
    }
}
