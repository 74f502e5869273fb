// Stand-in for the auth SDK's finishing-screen sections (ru.evtatia.sdk.auth, not served); material3 draws them.
package ru.evtatia.sdk.auth.finishing.success.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The finishing screen while the account loads. */
internal object LoadingState : SuccessMarker

@Composable
internal fun LoadingSection() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The application that asked for sign-in, and a button to go on. */
@Composable
internal fun ContentSection(state: ContentState, onContinue: () -> Unit, action: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(state.applicationInfo.title)
        Button(onClick = onContinue) { Text("Continue") }
        TextButton(onClick = action) { Text("Other account") }
    }
}

/** A message with retry and cancel. */
@Composable
internal fun MessageSection(state: SuccessMessageProvider, onRetry: () -> Unit, onCancel: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(state.message)
        Button(onClick = onRetry) { Text("Retry") }
        TextButton(onClick = onCancel) { Text("Cancel") }
    }
}
