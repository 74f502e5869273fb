package ru.evtatia.sdk.auth.email.enter.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obtano.massmediablock.direct.R
import common.CollectNotices
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.flow.Flow
import palette.LocalPalette
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import theme.colors
import theme.spacing
import theme.typography

/**
 * Header for the email entry screen. With useRemoteConfig set, both texts come only from
 * remoteConfig. A null remoteConfig or null text gives an empty string, and nothing falls back to
 * the local resources.
 */
@Composable
fun EmailEnterHeader(config: Config, remoteConfig: RemoteConfig?, useRemoteConfig: Boolean) {
    if (useRemoteConfig) {
        val emailTitle = remoteConfig?.getEmailEnterScreenTitle().orEmpty()
        Text(
            text = emailTitle,
            modifier = Modifier.padding(horizontal = spacing().horizontal),
            style = typography().title
        )
        val emailSubtitle = remoteConfig?.getEmailEnterScreenSubtitle().orEmpty()
        Text(
            text = emailSubtitle,
            modifier = Modifier.padding(
                start = spacing().horizontal,
                top = spacing().vertical,
                end = spacing().horizontal
            ),
            color = colors().text.secondary,
            style = typography().body
        )
    } else {
        Text(
            text = stringResource(R.string.auth_email_enter_screen_title),
            modifier = Modifier.padding(horizontal = spacing().horizontal),
            style = typography().title
        )
        // A null reason selects the generic subtitle. Because this is an exhaustive when
        // expression, a new EmailFillingReason value will not compile until it is mapped here.
        val subtitleRes = when (config.emailFillingReason) {
            Config.EmailFillingReason.UPGRADE_STATUS -> R.string.auth_email_enter_info_upgrade_status_reason
            Config.EmailFillingReason.ISSUE_STATEMENTS -> R.string.auth_email_enter_info_statements_reason
            null -> R.string.auth_email_enter_info_other_reason
        }
        Text(
            text = stringResource(subtitleRes),
            modifier = Modifier.padding(
                start = spacing().horizontal,
                top = spacing().vertical,
                end = spacing().horizontal
            ),
            color = colors().text.secondary,
            style = typography().body
        )
    }
}

@Composable
fun EmailEnterScreen(
    state: EmailEnterContent,
    notices: Flow<*>,
    config: Config,
    remoteConfig: RemoteConfig?,
    useRemoteConfig: Boolean,
    email: String?,
    onEmailChanged: (String) -> Unit,
    onBack: Function0<Unit>,
    onActionClick: Function0<Unit>,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the scope so CollectNotices receives the same lambda across recompositions. It is
    // rebuilt only when the scope changes.
    val onNotice = remember<suspend (Any?) -> Unit>(coroutineScope) {
        { notice -> showNotice(coroutineScope, notice) }
    }
    CollectNotices(notices, onNotice)
    // Seeded once from email, with null giving an empty field. Later changes to the email argument
    // do not reset it, since remember has no key.
    val emailState = remember { mutableStateOf(email.orEmpty()) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { EmailEnterTopBar(onBack = onBack) },
        snackbarHost = { NoticeSnackbarHost(snackbarHostState, coroutineScope) },
        backgroundColor = LocalPalette.current.background.primary,
        content = {
            EmailEnterBody(useRemoteConfig, remoteConfig, state, onActionClick, config, emailState, onEmailChanged)
        },
    )
}
