// Stand-in for the auth SDK's stateless e-mail confirmation composables (facade EmailConfirmScreenKt2: confirmContent, confirmButton, bottomSheet), which are not served; material3 draws them.
@file:JvmName("EmailConfirmScreenKt2")

package ru.evtatia.sdk.auth.email.confirm.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obtano.massmediablock.direct.R
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.ProcessType

/**
 * The code form of the e-mail confirmation screen: the code the user types, the confirm button
 * (busy while [isLoading]), and the resend, other-address, help and close actions.
 */
@Composable
fun confirmContent(
    state: ConfirmState,
    isLoading: Boolean,
    config: RemoteConfig?,
    processType: ProcessType,
    productType: Config.ProductType,
    onBack: () -> Unit,
    onConfirm: (String) -> Unit,
    onResend: (String) -> Unit,
    onChangeEmail: () -> Unit,
    onHelp: () -> Unit,
    onClose: () -> Unit,
) {
    var code by rememberSaveable { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.evtatia2_email_confirm_title), style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = code,
            onValueChange = { code = it },
            label = { Text(stringResource(R.string.evtatia2_email_confirm_code)) },
            enabled = !isLoading,
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        confirmButton(isLoading, code.isNotEmpty() && !isLoading) { onConfirm(code) }
        TextButton(onClick = { onResend(code) }, enabled = !isLoading) {
            Text(stringResource(R.string.evtatia2_email_confirm_resend))
        }
        TextButton(onClick = onChangeEmail, enabled = !isLoading) {
            Text(stringResource(R.string.evtatia2_email_confirm_other_address))
        }
        TextButton(onClick = onHelp) { Text(stringResource(R.string.evtatia2_email_confirm_help)) }
        TextButton(onClick = onClose) { Text(stringResource(R.string.evtatia2_email_confirm_close)) }
    }
}

/** The confirm button: shows progress while [inProgress], and is pressable when [enabled]. */
@Composable
fun confirmButton(inProgress: Boolean, enabled: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
        if (inProgress) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            Text(stringResource(R.string.evtatia2_email_confirm_action))
        }
    }
}

/**
 * The sheet the e-mail confirmation shows when it can't go on: the user goes back ([onBack]) or
 * starts the confirmation again ([onResetState]).
 */
@Composable
fun bottomSheet(
    dependencies: EmailConfirmDependencies,
    productType: Config.ProductType,
    onBack: () -> Unit,
    onResetState: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.evtatia2_email_confirm_sheet_text), style = MaterialTheme.typography.bodyLarge)
        Button(onClick = onResetState, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.evtatia2_email_confirm_again))
        }
        TextButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.evtatia2_email_confirm_back))
        }
    }
}
