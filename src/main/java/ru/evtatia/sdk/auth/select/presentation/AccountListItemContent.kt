/*
 * Singleton composable that draws only the new-account notice, by calling NewAccountButton.
 */
package ru.evtatia.sdk.auth.select.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object AccountListItemContent {

    @Composable
    operator fun invoke(
        item: LazyItemScope
    ) {

            NewAccountButton()

    }
}
