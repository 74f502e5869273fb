package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable

// Decoration box that shows one cell per character; the inner text field itself is not drawn.
fun CharacterRow(count: Int, text: String): @Composable (@Composable () -> Unit) -> Unit = {
    Row(horizontalArrangement = Arrangement.Center) {
        // Cells past the end of text render empty, so count alone fixes the row width.
        repeat(count) { drawCharacter(it, text) }
    }
}
