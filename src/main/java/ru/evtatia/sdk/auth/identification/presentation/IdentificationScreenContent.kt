/*
 * Lays out the identification info screen. A title and grey body text scroll in the upper area,
 * and a full-width close button stays below them; onAction is passed straight to that button. A
 * second composable gives the nickname screen's cancel action as clickable uppercase text for use
 * inside a row.
 */
package ru.evtatia.sdk.auth.identification.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.obtano.massmediablock.direct.R

import java.util.Locale

@Composable
internal fun IdentificationScreenContent(paddingValues: PaddingValues, onAction: () -> Unit) {
    // The caller's paddingValues are applied before any inner spacing, so all content stays inside
    // the space the caller reserved.
    Column(
        Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        // weight(1f) gives the text area all the height the button leaves free. The scroll keeps
        // long text reachable without pushing the button off screen.
        Column(
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = stringResource(id = R.string.auth_identification_info_title),
                modifier = Modifier.padding(horizontal = YmSpacing.xl),
                style = YmTheme.headline.headline2
            )
            Text(
                text = stringResource(id = R.string.auth_identification_info_text),
                modifier = Modifier.padding(
                    start = YmSpacing.xl,
                    top = YmSpacing.m,
                    end = YmSpacing.xl
                ),
                style = YmTheme.body.body1.copy(color = YmTheme.colors.textSecondary)
            )
        }
        // Because it comes after the weighted column, the button is always laid out at the bottom.
        // The larger top spacing separates it from the text above.
        ActionButton(
            text = stringResource(id = R.string.auth_identification_info_close_button_action),
            onAction = onAction,
            modifier = Modifier
                .padding(
                    start = YmSpacing.xl,
                    top = YmSpacing.xxl,
                    end = YmSpacing.xl,
                    bottom = YmSpacing.xl
                )
                .fillMaxWidth()
        )
    }
}

// Top bar action that cancels the nickname screen.
@Composable
internal fun RowScope.NicknameDeclineButton(onDecline: () -> Unit) {
    // Uppercasing with Locale.ROOT keeps the label the same whatever the device locale's case
    // rules are. The unbounded ripple can spread past the text bounds, and the remembered
    // interaction source survives recomposition.
    Text(
        text = stringResource(id = R.string.auth_nickname_menu_cancel).uppercase(Locale.ROOT),
        modifier = Modifier
            .testTag("NicknameScreenTestTags.declineButton")
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = onDecline
            )
    )
}
