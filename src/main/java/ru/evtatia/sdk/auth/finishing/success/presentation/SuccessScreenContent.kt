/*
 * Composable that fills the padded area and shows one section per SuccessMarker state: content
 * with continue and action callbacks, loading, or a message with retry and cancel.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun SuccessScreenContent(
	padding: PaddingValues,
	state: SuccessMarker,
	onRetry: () -> Unit,
	onCancel: () -> Unit,
	onContinue: () -> Unit,
	action: () -> Unit
) {
	// Padding comes before fillMaxSize, so the box fills only the space inside the given insets.
	Box(
		modifier = Modifier
			.padding(padding)
			.fillMaxSize()
	) {
		// Any SuccessMessageProvider, for example ErrorAccount, goes to MessageSection with retry
		// and cancel.
		when (state) {
			is ContentState -> ContentSection(state, onContinue, action)
			is LoadingState -> LoadingSection()
			is SuccessMessageProvider -> MessageSection(state, onRetry, onCancel)
		}
	}
}
